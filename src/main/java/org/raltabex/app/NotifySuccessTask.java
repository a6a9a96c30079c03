/*
 * Success callback for PrayerCache.fetchStatus. While holding the shared lock it sets the holder
 * to 1 and wakes every waiting thread, so the blocked fetch returns 1.
 */
package org.raltabex.app;

import org.raltabex.picker.Holder;

final class NotifySuccessTask implements Runnable {
    private final Object lock;
    private final Holder result;

    private NotifySuccessTask(Object lock, Holder result) {
        this.lock = lock;
        this.result = result;
    }

    public static Runnable create(Object lock, Holder result) {
        return new NotifySuccessTask(lock, result);
    }

    @Override
    public void run() {
        synchronized (lock) {
            result.value=1;
            lock.notifyAll();
        }
    }
}
