package org.raltabex.app.calendar;

import com.codename1.z.f_2;

import java.util.ArrayList;

import org.raltabex.app.MainApp;

/**
 * Picker that shows its choices in a popup dialog instead of reacting with its own listeners. The
 * constructor swaps every existing action listener for one PickerOutsideClickListener. Each action
 * then reaches onPickerAction, and showDialog builds a popup with one button per cx() string plus
 * Cancel. Choosing an item goes through onItemSelected, which sets the index, closes the popup and
 * fires a -99,-99 event. isDismissEvent recognises that event, so it does not reopen the popup.
 */
public class PickerDialog extends com.codename1.z.i.k {

    /**
     * Set once showDialog has built the popup and cleared in the popup's p() override, so a second
     * action while the popup is open does nothing.
     */
    private boolean dialogOpen = false;

    public PickerDialog() {
        super.a_("Picker");

        // remove the existing action listeners
        for (Object listener : new ArrayList<>(super.E())) {
            super.h((com.codename1.z.b.b_2) listener);
        }

        super.a(PickerOutsideClickListener.create(this));
        super.cA();
    }

    static void onPickerAction(final PickerDialog picker, final com.codename1.z.b.a_2 ev) {
        // Without this check, the event fired after a selection would open the popup again at
        // once.
        if (!picker.isDismissEvent(ev)) {
            picker.showDialog();
        }
    }

    final void showDialog() {
        if (dialogOpen) {
            return;
        }
        com.codename1.g.e dlg = new com.codename1.g.e() {
            @Override
            public void p() {
                super.p();
                // Item selection and Cancel both end in p(), so this is the single place where the
                // picker becomes able to open a new popup.
                dialogOpen = false;
            }
        };
        dlg.a(true);
        dlg.a(new com.codename1.z.e.a_2());
        dlg.d(this);
        com.codename1.z.o.b("DialogTitle", new com.codename1.z.n[]{dlg}).i().g(0).h(0).a(com.codename1.z.g.a_2.g());
        dlg.j_().a_(false);
        com.codename1.z.p items = com.codename1.z.e.b_2.a(new com.codename1.z.n[0]);
        // populate the items:
        String[] data = this.cx();
        // c is each string's position in cx(); PickerItemListener passes it back so that
        // onItemSelected can select it with A(c).
        int c = 0;
        for (String s : data) {
            items.u(new f_2(com.codename1.z.m.a(s, null, PickerItemListener.create(this, c, dlg))));
            c++;
        }
        f_2 cancelButton = new f_2(com.codename1.z.m.a("Cancel", null, PickerCancelListener.create(dlg)));
        // grey line above the cancel button
        com.codename1.z.o.a(new com.codename1.z.n[]{cancelButton}).c().a(2.0F, 0.0F, 0.0F, 0.0F)
                .a(com.codename1.z.g.a_2.a(
                        com.codename1.z.g.a_2.i(MainApp.getSmallSpacing(), com.codename1.d.a.a_2.a(147, 147, 147)),
                        com.codename1.z.g.a_2.g(),
                        com.codename1.z.g.a_2.g(),
                        com.codename1.z.g.a_2.g()));
        dlg.a((Object) "Center", (com.codename1.z.n) items);
        dlg.a((Object) "South", (com.codename1.z.n) cancelButton);
        dlg.a(new com.codename1.z.c.h(aH(), aI() - an(), 0, 0));
        dialogOpen = true;
    }

    static void onItemSelected(final PickerDialog picker, final int index, final com.codename1.g.e dialog,
            final com.codename1.z.b.a_2 ev) {
        // The index comes from the item's position in cx() as captured by PickerItemListener; the
        // popup is closed only after the new selection is in place.
        picker.A(index);
        picker.cA();
        dialog.p();
        // fake event with marker coordinates, ignored by the picker's own listener
        picker.h(-99, -99);
    }

    static void onCancel(final com.codename1.g.e dialog, final com.codename1.z.b.a_2 ev) {
        dialog.p();
    }

    /**
     * Only the exact pair -99,-99 that onItemSelected sends counts as a dismiss event.
     */
    private boolean isDismissEvent(com.codename1.z.b.a_2 ev) {
        return ev.q() == -99 && ev.r() == -99;
    }
}
