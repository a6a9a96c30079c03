/*
 * Action listener for the Cancel button of PickerDialog's popup. It forwards to
 * PickerDialog.onCancel, which calls p() on the popup and leaves the selected index unchanged.
 */
package org.raltabex.app.calendar;

final class PickerCancelListener implements com.codename1.z.b.b_2 {
    private final com.codename1.g.e dialog;

    private PickerCancelListener(com.codename1.g.e dialog) {
        this.dialog = dialog;
    }

    public static com.codename1.z.b.b_2 create(com.codename1.g.e dialog) {
        return new PickerCancelListener(dialog);
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        PickerDialog.onCancel(dialog, ev);
    }
}
