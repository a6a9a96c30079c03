package org.raltabex.picker;

import com.codename1.z.d_2;
import org.raltabex.callback.Callback;

/**
 * Holds a component, handler, holder and payload for a later ComponentUtil.deliver call. Every run reuses
 * the same four references.
 */
final class DispatchTask implements Runnable {
    private final d_2 component;
    private final Callback handler;
    private final Holder callback;
    private final Object payload;

    private DispatchTask(final d_2 cmp, final Callback handler, final Holder callback, final Object payload) {
        component = cmp;
        this.handler = handler;
        this.callback = callback;
        this.payload = payload;
    }

    public static Runnable create(final d_2 component, final Callback handler, final Holder callback, final Object payload) {
        return new DispatchTask(component, handler, callback, payload);
    }

    @Override
    public void run() {
        ComponentUtil.deliver(component, handler, callback, payload);
    }
}
