package org.raltabex.picker;

import com.codename1.z.x;
import org.raltabex.callback.Callback;

/**
 * Captures an interval, target and callback so ComponentUtil.scheduleCallback can be called later, once per
 * run.
 */
final class IndexedCall implements Runnable {
    private final int interval;
    private final x target;
    private final Callback callback;

    private IndexedCall(int i, final x t, Callback c) {
        interval = i;
        target = t;
        callback = c;
    }

    public static Runnable create(int i, final x t, final Callback c) {
        return new IndexedCall(i, t, c);
    }

    @Override
    public void run() {
        ComponentUtil.scheduleCallback(interval, target, callback);
    }

}
