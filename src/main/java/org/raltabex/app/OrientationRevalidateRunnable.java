/*
 * Calls ce() on whatever the handler's form field holds when it runs, not on a form captured
 * earlier. OrientationHandler schedules it after each landscape entry.
 */
package org.raltabex.app;

final class OrientationRevalidateRunnable implements Runnable {
    private final OrientationHandler handler;

    private OrientationRevalidateRunnable(OrientationHandler handler) {
        this.handler = handler;
    }

    public static Runnable create(OrientationHandler handler) {
        return new OrientationRevalidateRunnable(handler);
    }

    @Override
    public void run() {
        this.handler.form.ce();
    }
}
