package org.raltabex.app;

import org.raltabex.picker.Holder;

/**
 * Carries the holder into a deferred call back into CoachmarkManager.
 */
final class ReleaseRunnable implements Runnable {
    private final Holder holder;

    private ReleaseRunnable(Holder h) {
        holder = h;
    }

    public static Runnable create(Holder h) {
        return new ReleaseRunnable(h);
    }

    @Override
    public void run() {
        CoachmarkManager.scheduleNext(holder);
    }
}
