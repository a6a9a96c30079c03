/*
 * Single action listener that PickerDialog's constructor installs. It forwards each event to
 * onPickerAction, which opens the popup except for the -99,-99 marker event.
 */
package org.raltabex.app.calendar;

final class PickerOutsideClickListener implements com.codename1.z.b.b_2 {
    private final PickerDialog picker;

    private PickerOutsideClickListener(PickerDialog picker) {
        this.picker = picker;
    }

    public static com.codename1.z.b.b_2 create(PickerDialog picker) {
        return new PickerOutsideClickListener(picker);
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        PickerDialog.onPickerAction(picker, ev);
    }
}
