package org.raltabex.app;

import org.raltabex.picker.Holder;

/**
 * Carries the holder into a deferred call back into CoachmarkManager.
 */
final class DelayedRunnable implements Runnable {
    private final Holder holder;

    private DelayedRunnable(Holder holder) {
        this.holder = holder;
    }

    public static Runnable create(Holder holder) {
        return new DelayedRunnable(holder);
    }

    @Override
    public void run() {
        CoachmarkManager.showNext(holder);
    }
}
