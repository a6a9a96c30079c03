package org.raltabex.picker;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

final class ForwardingListener implements b_2 {
    private final ComponentUtil.InputBlocker blocker;

    private ForwardingListener(final ComponentUtil.InputBlocker d) {
        blocker = d;
    }

    public static b_2 create(final ComponentUtil.InputBlocker d) {
        return new ForwardingListener(d);
    }

    /**
     * Every event goes to InputBlocker.forward together with the blocker fixed at creation.
     */
    @Override
    public void a(final a_2 e) {
        ComponentUtil.InputBlocker.forward(blocker, e);
    }
}
