/*
 * Action listener for one item button in PickerDialog's popup. It keeps the picker, the item's
 * position in cx() and the popup, and passes all three to PickerDialog.onItemSelected.
 */
package org.raltabex.app.calendar;

final class PickerItemListener implements com.codename1.z.b.b_2 {
    private final PickerDialog picker;
    private final int index;
    private final com.codename1.g.e dialog;

    private PickerItemListener(PickerDialog picker, int index, com.codename1.g.e dialog) {
        this.picker = picker;
        this.index = index;
        this.dialog = dialog;
    }

    public static com.codename1.z.b.b_2 create(PickerDialog picker, int index, com.codename1.g.e dialog) {
        return new PickerItemListener(picker, index, dialog);
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        PickerDialog.onItemSelected(picker, index, dialog, ev);
    }
}
