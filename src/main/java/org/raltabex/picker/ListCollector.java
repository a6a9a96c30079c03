/*
 * Adapts an ArrayList to Callback for ElementStore.loadElements: each accepted object is cast to m
 * and appended, so any other type throws ClassCastException.
 */
package org.raltabex.picker;

import java.util.ArrayList;

import com.codename1.v.m;

import org.raltabex.callback.Callback;

final class ListCollector implements Callback {
    private final ArrayList target;

    private ListCollector(ArrayList target) {
        this.target = target;
    }

    public static Callback forList(ArrayList list) {
        return new ListCollector(list);
    }

    @Override
    public void accept(Object o) {
        target.add((m) o);
    }
}
