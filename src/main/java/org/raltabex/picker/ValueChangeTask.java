package org.raltabex.picker;

import com.codename1.z.n;
import com.codename1.z.p;

/**
 * Defers ComponentUtil.change until run. Every run passes the same three references captured at creation,
 * in container, left, right order.
 */
final class ValueChangeTask implements Runnable {
    private final p container;
    private final n leftComponent;
    private final n rightComponent;

    private ValueChangeTask(final p container, final n leftComponent, final n rightComponent) {
        this.container = container;
        this.leftComponent = leftComponent;
        this.rightComponent = rightComponent;
    }

    public static Runnable create(final p container, final n leftComponent, final n rightComponent) {
        return new ValueChangeTask(container, leftComponent, rightComponent);
    }

    @Override
    public void run() {
        ComponentUtil.change(container, leftComponent, rightComponent);
    }
}
