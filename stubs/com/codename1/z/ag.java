/*
 * Stand-in for the framework's List (obfuscated com.codename1.z.ag): a list of items drawn by a
 * renderer; selecting an item (a tap on its row) fires the action listeners.
 */
package com.codename1.z;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.f.e;

import java.util.ArrayList;
import java.util.List;

public class ag<T> extends n {
    private final List<Object> items = new ArrayList<>();
    private final List<b_2> listeners = new ArrayList<>();
    private e renderer;
    private int selected = -1;
    private boolean fixedSelection;

    /** addItem */
    public void d(Object item) {
        items.add(item);
    }

    /** setRenderer */
    public void a(e renderer) {
        this.renderer = renderer;
    }

    /** addActionListener */
    public void a(b_2 listener) {
        listeners.add(listener);
    }

    /** getSelectedIndex */
    public int G() {
        return selected;
    }

    /** setScrollToSelected */
    public void r(boolean value) {
        fixedSelection = value;
    }

    public List<Object> getItems() {
        return new ArrayList<>(items);
    }

    /** The row the renderer draws for an item. */
    public n renderItem(int index) {
        return renderer == null ? new ae(String.valueOf(items.get(index))) : renderer.render(items.get(index));
    }

    /** Selects an item, as a tap on its row does. */
    public void select(int index) {
        selected = index;
        a_2 evt = new a_2(this);
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(evt);
        }
    }

    @Override
    int naturalHeight() {
        return items.size() * LINE_HEIGHT;
    }
}
