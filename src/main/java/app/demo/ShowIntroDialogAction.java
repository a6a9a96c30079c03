package app.demo;

import org.raltabex.picker.CollectionUtils;

final class ShowIntroDialogAction implements Runnable {
    private final IntroForm screen;

    private ShowIntroDialogAction(IntroForm screen) {
        this.screen = screen;
    }

    public static Runnable create(IntroForm screen) {
        return new ShowIntroDialogAction(screen);
    }

    @Override
    public void run() {
        // Looks up the calendar screen's key at run time. With the map as filled in
        // onMainBeforeShow this is 1.
        screen.showScreen(CollectionUtils.keyOf(screen.screens, screen.calendarScreen), null);
    }
}
