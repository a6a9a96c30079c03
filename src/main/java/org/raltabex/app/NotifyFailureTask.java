/*
 * Failure callback for PrayerCache.fetchStatus. While holding the shared lock it sets the holder
 * to 2 and wakes every waiting thread, so the blocked fetch returns 2.
 */
package org.raltabex.app;

import org.raltabex.picker.Holder;

final class NotifyFailureTask implements Runnable {
    private final Object lock;
    private final Holder result;

    private NotifyFailureTask(Object lock, Holder result) {
        this.lock = lock;
        this.result = result;
    }

    public static Runnable create(Object lock, Holder result) {
        return new NotifyFailureTask(lock, result);
    }

    @Override
    public void run() {
        synchronized (lock) {
            result.value=2;
            lock.notifyAll();
        }
    }
}
