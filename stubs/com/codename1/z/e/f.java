/*
 * Stand-in for the framework's Layout (obfuscated com.codename1.z.e.f): the base the layouts and the
 * app's own layout manager extend. It places nothing; it keeps each child's constraint.
 */
package com.codename1.z.e;

import com.codename1.z.c.a_2;
import com.codename1.z.n;
import com.codename1.z.p;

import java.util.WeakHashMap;

public abstract class f {
    private final WeakHashMap<n, Object> constraints = new WeakHashMap<>();

    /** layoutContainer */
    public void a(p parent) {
    }

    /** getPreferredSize: the children stacked. */
    public a_2 b(p parent) {
        int width = 0;
        int height = 0;
        for (n child : parent) {
            if (!child.cc()) {
                width = Math.max(width, child.q_());
                height += child.h_();
            }
        }
        return new a_2(width, height);
    }

    /** addLayoutComponent */
    public void a(Object constraint, n component, p parent) {
        if (constraint != null) {
            constraints.put(component, constraint);
        }
    }

    /** removeLayoutComponent */
    public void a(n component) {
        constraints.remove(component);
    }

    /** getComponentConstraint */
    public Object b(n component) {
        return constraints.get(component);
    }

    /** getChildrenInTraversalOrder */
    protected n[] e(p parent) {
        return parent.childList().toArray(new n[0]);
    }

    /** isOverlapSupported */
    public boolean c(p parent) {
        return false;
    }

    /** obscuresPotential */
    public boolean d(p parent) {
        return false;
    }

    /** isConstraintTracking */
    public boolean c() {
        return true;
    }

    /** overridesTabIndices */
    public boolean d() {
        return false;
    }
}
