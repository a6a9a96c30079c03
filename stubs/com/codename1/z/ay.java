/*
 * Stand-in for the framework's TextField (obfuscated com.codename1.z.ay): typing into it (from the
 * launcher or a test) sets the text and tells the data-changed listeners.
 */
package com.codename1.z;

import com.codename1.z.b.f;
import com.codename1.z.b.g;

import java.util.ArrayList;
import java.util.List;

public class ay extends aw {
    private final List<f> dataChangedListeners = new ArrayList<>();
    private final List<g> focusListeners = new ArrayList<>();
    private String hint;
    private boolean editing;

    public ay() {
    }

    /** setHint */
    public void c(String hint) {
        this.hint = hint;
    }

    /** addDataChangedListener */
    public void a(f listener) {
        dataChangedListeners.add(listener);
    }

    /** addFocusListener */
    public void a(g listener) {
        focusListeners.add(listener);
    }

    /** isEditing */
    public boolean bE() {
        return editing;
    }

    /** stopEditing */
    public void cq() {
        editing = false;
    }

    /** Types a text: focus, the new text, one data-changed event of type 2 (changed). */
    public void type(String newText) {
        editing = true;
        for (g listener : new ArrayList<>(focusListeners)) {
            listener.a(this);
        }
        s(newText);
        for (f listener : new ArrayList<>(dataChangedListeners)) {
            listener.b(2, newText.length());
        }
    }

    @Override
    public String describeText() {
        String text = t();
        return text == null || text.isEmpty() ? (hint == null ? "" : hint) : text;
    }
}
