/*
 * Stand-in for the framework's InteractionDialog (obfuscated com.codename1.g.e): a container shown
 * in a layer of the current form until it is disposed.
 */
package com.codename1.g;

import com.codename1.z.ae;
import com.codename1.z.c.h;
import com.codename1.z.p;
import com.codename1.z.s;
import com.codename1.z.x;

public class e extends p {
    private final ae title = new ae("", "DialogTitle");
    private boolean animateShow;

    public e() {
        super(new com.codename1.z.e.a_2());
        a_("Dialog");
    }

    /** setAnimateShow */
    public void a(boolean value) {
        animateShow = value;
    }

    /** getTitleComponent */
    public ae j_() {
        return title;
    }

    /** showPopupDialog near a rectangle */
    public void a(h rect) {
        x form = s.c().B();
        if (form != null) {
            form.b(e.class, true).u(this);
        }
    }

    /** dispose */
    public void p() {
        az();
    }
}
