package org.raltabex.picker;

import com.codename1.z.x;
import org.raltabex.callback.Callback;

/**
 * Captures an index, target and callback so ComponentUtil.scheduleCallback can be called later, once per
 * run.
 */
final class IndexedCall implements Runnable {
    private final int index;
    private final x target;
    private final Callback callback;

    private IndexedCall(int i, final x t, Callback c) {
        index = i;
        target = t;
        callback = c;
    }

    public static Runnable create(int i, final x t, final Callback c) {
        return new IndexedCall(i, t, c);
    }

    @Override
    public void run() {
        ComponentUtil.scheduleCallback(index, target, callback);
    }

}
