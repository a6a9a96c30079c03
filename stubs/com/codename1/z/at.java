/*
 * Stand-in for the framework's Slider (obfuscated com.codename1.z.at): a value in a range; setting
 * it tells the data-changed listeners (type 2, changed). Typing into it from the launcher sets it.
 */
package com.codename1.z;

import com.codename1.z.b.f;

import java.util.ArrayList;
import java.util.List;

public class at extends ae {
    private final List<f> listeners = new ArrayList<>();
    private int value;
    private int min;
    private int max = 100;
    private int increments = 1;
    private int thumbSize;
    private int strokeWidth;
    private boolean infinite;
    private boolean editable;
    private boolean renderValueOnTop;

    /** setIncrements */
    public void E(int increments) {
        this.increments = increments;
    }

    /** setThumbSize */
    public void g(int size) {
        thumbSize = size;
    }

    /** setStrokeWidth */
    public void D(int width) {
        strokeWidth = width;
    }

    /** setInfinite */
    public void h(boolean value) {
        infinite = value;
    }

    /** setEditable */
    public void g(boolean value) {
        editable = value;
    }

    /** setRenderValueOnTop */
    public void b(boolean value) {
        renderValueOnTop = value;
    }

    /** setMinValue */
    public void C(int min) {
        this.min = min;
    }

    /** getMinValue */
    public int C() {
        return min;
    }

    /** setMaxValue */
    public void c_(int max) {
        this.max = max;
    }

    /** getProgress */
    public int w() {
        return value;
    }

    /** setProgress: kept in the range; the listeners hear of a change */
    public void z(int newValue) {
        int clamped = Math.max(min, Math.min(max, newValue));
        if (clamped != value) {
            value = clamped;
            for (f listener : new ArrayList<>(listeners)) {
                listener.b(2, value);
            }
        }
    }

    /** addDataChangedListener */
    public void a(f listener) {
        listeners.add(listener);
    }

    @Override
    public String describeText() {
        return String.valueOf(value);
    }
}
