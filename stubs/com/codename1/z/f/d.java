/* Stand-in for the framework's DefaultListModel (obfuscated com.codename1.z.f.d), of images. */
package com.codename1.z.f;

import com.codename1.z.aa;
import com.codename1.z.b.i;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Out-of-range reads give null; every selection set tells the listeners the old and new index,
 * even when unchanged.
 */
public class d implements g {
    private final List<aa> items;
    private final List<i> listeners = new ArrayList<>();
    private int selected;

    public d() {
        items = new ArrayList<>();
    }

    public d(Collection<aa> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public Object a(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int b() {
        return selected;
    }

    @Override
    public void c(int index) {
        int old = selected;
        selected = index;
        for (i listener : new ArrayList<>(listeners)) {
            listener.a(old, index);
        }
    }

    /** getList */
    public List<aa> c() {
        return items;
    }

    @Override
    public void a(i listener) {
        listeners.add(listener);
    }

    @Override
    public void b(i listener) {
        listeners.remove(listener);
    }
}
