/*
 * After a failed refill, clears the manager's updating flag so updateTime may start another refill
 * once five minutes have passed, and logs the failure.
 */
package org.raltabex.app.calendar;

final class FailureCallback implements Runnable {
    private final CalendarManager manager;

    private FailureCallback(CalendarManager manager) {this.manager = manager;
    }

    public static Runnable create(CalendarManager manager) {
        return new FailureCallback(manager);
    }

    @Override
    public void run() {
        manager.updating = false;
        CalendarManager.LOG.logError("updating failed!");
    }
}
