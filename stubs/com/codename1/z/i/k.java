/*
 * Stand-in for the framework's Picker (obfuscated com.codename1.z.i.k), of strings: a button showing
 * the selected string. A tap shows the strings in a modal dialog, one command each; the one chosen
 * is selected and the pointer release fires the listeners.
 */
package com.codename1.z.i;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class k extends f_2 {
    private final List<b_2> listeners = new ArrayList<>();
    private String[] strings = new String[0];
    private int selected = -1;
    private boolean lightweight;

    /** setStrings */
    public void a(String[] strings) {
        this.strings = strings;
        if (selected >= strings.length) {
            selected = strings.length - 1;
        }
    }

    /** getStrings */
    public String[] cx() {
        return strings;
    }

    /** getSelectedStringIndex */
    public int cz() {
        return selected;
    }

    /** setSelectedStringIndex */
    public void A(int index) {
        selected = index;
        cA();
    }

    /** updateValue: shows the selected string */
    public void cA() {
        s(selected >= 0 && selected < strings.length ? strings[selected] : "");
    }

    /** setUseLightweightPopup */
    public void J(boolean value) {
        lightweight = value;
    }

    @Override
    public void a(b_2 listener) {
        listeners.add(listener);
    }

    /** removeActionListener */
    public void h(b_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public Collection E() {
        return new ArrayList<>(listeners);
    }

    /** pointerReleased at a point: fires the action listeners */
    public void h(int x, int y) {
        a_2 evt = new a_2(this, x, y);
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(evt);
        }
    }

    @Override
    protected void released() {
        com.codename1.z.m[] choices = new com.codename1.z.m[strings.length];
        for (int i = 0; i < strings.length; i++) {
            choices[i] = new com.codename1.z.m(strings[i]);
        }
        com.codename1.z.m chosen = com.codename1.z.r.a(null, "", choices);
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] == chosen) {
                A(i);
            }
        }
        h(aH(), aI());
    }
}
