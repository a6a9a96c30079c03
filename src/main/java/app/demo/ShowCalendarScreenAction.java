package app.demo;

import org.raltabex.picker.CollectionUtils;

final class ShowCalendarScreenAction implements Runnable {
    private final IntroForm screen;

    private ShowCalendarScreenAction(IntroForm screen) {
        this.screen = screen;
    }

    public static Runnable create(IntroForm screen) {
        return new ShowCalendarScreenAction(screen);
    }

    @Override
    public void run() {
        // Looks up the calendar screen's key at run time. Once onMainBeforeShow fills the map, this
        // is 1.
        screen.showScreen(CollectionUtils.keyOf(screen.screens, screen.calendarScreen), null);
    }
}
