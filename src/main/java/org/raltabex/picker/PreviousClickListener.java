/*
 * Click listener that moves the picker back by one, relying on moveBy to ignore clicks at index 0.
 */
package org.raltabex.picker;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

final class PreviousClickListener implements b_2 {
    private final HorizontalPicker picker;

    private PreviousClickListener(final HorizontalPicker picker) {
        this.picker = picker;
    }

    public static b_2 create(final HorizontalPicker picker) {
        return new PreviousClickListener(picker);
    }

    @Override
    public void a(final a_2 e) {
        picker.moveBy(-1);
    }
}
