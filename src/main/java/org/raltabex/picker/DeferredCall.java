package org.raltabex.picker;

import com.codename1.z.x;

/**
 * Replays ComponentUtil.schedule with the captured task, repeat interval and target. A null interval is passed
 * through unchanged.
 */
final class DeferredCall implements Runnable {
    private final Runnable task;
    private final Integer repeatInterval;
    private final x target;

    private DeferredCall(final Runnable aTask, final Integer interval, final x t) {
        task = aTask;
        repeatInterval = interval;
        target = t;
    }

    public static Runnable create(final Runnable task, final Integer repeatInterval, final x target) {
        return new DeferredCall(task, repeatInterval, target);
    }

    @Override
    public void run() {
        ComponentUtil.schedule(task, repeatInterval, target);
    }
}
