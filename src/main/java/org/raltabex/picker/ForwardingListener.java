package org.raltabex.picker;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

final class ForwardingListener implements b_2 {
    private final ComponentUtil.Builder dispatcher;

    private ForwardingListener(final ComponentUtil.Builder d) {
        dispatcher = d;
    }

    public static b_2 create(final ComponentUtil.Builder d) {
        return new ForwardingListener(d);
    }

    /**
     * Every event goes to ComponentUtil.Builder.forward together with the builder fixed at creation.
     */
    @Override
    public void a(final a_2 e) {
        ComponentUtil.Builder.forward(dispatcher, e);
    }
}
