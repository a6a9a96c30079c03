package app.demo;

/**
 * Wraps a MainForm demo menu rebuild so it can be passed on as a Runnable.
 */
final class ScreenRefreshAction implements Runnable {
    private final MainForm screen;

    private ScreenRefreshAction(MainForm screen) {
        this.screen = screen;
    }

    public static Runnable create(MainForm screen) {
        return new ScreenRefreshAction(screen);
    }

    @Override
    public void run() {
        screen.buildDemoMenu();
    }
}
