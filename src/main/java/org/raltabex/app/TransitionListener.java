/*
 * A listener bound to one view index. Each event calls MainController.selectView with that index
 * and with the event's second argument as the value, and ignores the first argument.
 */
package org.raltabex.app;

import com.codename1.z.b.i;

final class TransitionListener implements i {
    private final Integer index;

    private TransitionListener(Integer index) {
        this.index = index;
    }

    public static i create(Integer index) {
        return new TransitionListener(index);
    }

    @Override
    public void a(int i, int y) {
        MainController.selectView(index, y);
    }
}
