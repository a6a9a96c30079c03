/*
 * Click listener that moves the picker forward by one, relying on moveBy to ignore clicks at the
 * last index.
 */
package org.raltabex.picker;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

final class NextClickListener implements b_2 {
    private final HorizontalPicker picker;

    private NextClickListener(final HorizontalPicker picker) {
        this.picker = picker;
    }

    public static b_2 create(final HorizontalPicker picker) {
        return new NextClickListener(picker);
    }

    @Override
    public void a(final a_2 e) {
        picker.moveBy(1);
    }
}
