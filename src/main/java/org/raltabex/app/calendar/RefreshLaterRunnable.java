/*
 * Calls ce() on the handler's landscape form; OrientationHandler passes it to runOnInterval with
 * 500. It reads handler.form each time it runs.
 */
package org.raltabex.app.calendar;

final class RefreshLaterRunnable implements Runnable {
    private final OrientationHandler handler;

    private RefreshLaterRunnable(OrientationHandler handler) {
        this.handler = handler;
    }

    public static Runnable create(OrientationHandler handler) {
        return new RefreshLaterRunnable(handler);
    }

    @Override
    public void run() {
        handler.form.ce();
    }
}
