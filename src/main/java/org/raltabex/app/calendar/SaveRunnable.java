/*
 * The default commitAction set by wireActions: it passes only the entries changed in this screen
 * session to AlarmScreen.save.
 */
package org.raltabex.app.calendar;

final class SaveRunnable implements Runnable {
    private final AlarmScreen screen;

    private SaveRunnable(AlarmScreen screen) {
        this.screen = screen;
    }

    public static Runnable create(AlarmScreen screen) {
        return new SaveRunnable(screen);
    }

    @Override
    public void run() {
        AlarmScreen.save(screen.savedEntries);
    }
}
