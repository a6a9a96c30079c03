/*
 * Change listener that refreshes the picker's buttons and spacer icon from the new index after
 * each move.
 */
package org.raltabex.picker;

import com.codename1.z.b.i;

final class StartChangeListener implements i {
    private final HorizontalPicker picker;

    private StartChangeListener(final HorizontalPicker picker) {
        this.picker = picker;
    }

    public static i create(final HorizontalPicker picker) {
        return new StartChangeListener(picker);
    }

    @Override
    public void a(int oldIndex, int newIndex) {
        // Only the new index matters here; the old index is ignored.
        picker.updateButtons(newIndex);
    }
}
