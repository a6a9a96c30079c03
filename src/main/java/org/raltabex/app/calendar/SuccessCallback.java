/*
 * After a refill succeeds, clears updating so later refills can start, logs, and marks moderated
 * times unhandled through setModUnhandled, which then runs the registered checks.
 */
package org.raltabex.app.calendar;

final class SuccessCallback implements Runnable {
    private final CalendarManager manager;

    private SuccessCallback(CalendarManager manager) {this.manager = manager;
    }

    public static Runnable create(CalendarManager manager) {
        return new SuccessCallback(manager);
    }

    @Override
    public void run() {
        manager.updating = false;
        CalendarManager.LOG.logDebug("update finished");
        manager.setModUnhandled(true);
    }
}
