package org.raltabex.picker;

import com.codename1.z.x;

/**
 * Replays ComponentUtil.schedule with the captured task, boxed value and target. A null value is passed
 * through unchanged.
 */
final class DeferredCall implements Runnable {
    private final Runnable task;
    private final Integer value;
    private final x target;

    private DeferredCall(final Runnable aTask, final Integer input, final x t) {
        task = aTask;
        value = input;
        target = t;
    }

    public static Runnable create(final Runnable task, final Integer value, final x target) {
        return new DeferredCall(task, value, target);
    }

    @Override
    public void run() {
        ComponentUtil.schedule(task, value, target);
    }
}
