/*
 * A Runnable that passes its captured Holder to CoachmarkManager.scheduleNext each time it runs,
 * so that call can be queued as a Runnable.
 */
package org.raltabex.app;

import org.raltabex.picker.Holder;

final class ScheduleNextRunnable implements Runnable {
    private final Holder holder;

    private ScheduleNextRunnable(Holder h) {
        holder = h;
    }

    public static Runnable create(Holder h) {
        return new ScheduleNextRunnable(h);
    }

    @Override
    public void run() {
        CoachmarkManager.scheduleNext(holder);
    }
}
