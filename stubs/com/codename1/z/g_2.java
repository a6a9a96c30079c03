/* Stand-in for the framework's ButtonGroup (obfuscated com.codename1.z.g_2). */
package com.codename1.z;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final List<ao> buttons = new ArrayList<>();
    private final List<b_2> listeners = new ArrayList<>();

    /** add */
    public void a(ao button) {
        // In this stub, adding a button twice lists it twice; the framework's ButtonGroup adds a
        // button only once.
        buttons.add(button);
        button.group = this;
    }

    /** clearSelection */
    public void a() {
        for (ao b : buttons) {
            b.setSelectedFlag(false);
        }
    }

    /** getSelectedIndex, -1 when none */
    public int c() {
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    /** addActionListener */
    public void a(b_2 listener) {
        listeners.add(listener);
    }

    void select(ao button) {
        for (ao b : buttons) {
            b.setSelectedFlag(b == button);
        }
    }

    void fire(ao source) {
        a_2 evt = new a_2(source);
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(evt);
        }
    }
}
