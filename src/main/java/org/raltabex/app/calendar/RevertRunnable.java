/*
 * The default revertAction set by wireActions: it calls cu() on the parentForm captured in show,
 * then runs the caller's onFinished.
 */
package org.raltabex.app.calendar;

final class RevertRunnable implements Runnable {
    private final AlarmScreen screen;

    private RevertRunnable(AlarmScreen screen) {
        this.screen = screen;
    }

    public static Runnable create(AlarmScreen screen) {
        return new RevertRunnable(screen);
    }

    @Override
    public void run() {
        screen.parentForm.cu();
        screen.onFinished.run();
    }
}
