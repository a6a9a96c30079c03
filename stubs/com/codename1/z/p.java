/*
 * Stand-in for the framework's Container (obfuscated com.codename1.z.p): a component with children,
 * a layout and each child's layout constraint.
 */
package com.codename1.z;

import com.codename1.z.a.d;
import com.codename1.z.e.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class p extends n implements Iterable<n> {
    final List<n> children = new ArrayList<>();
    private final Map<n, Object> constraints = new HashMap<>();
    private f layout;
    private n leadComponent;
    private boolean scrollableX;
    private boolean scrollableY;
    private boolean tensileDrag = true;

    public p() {
        this(new com.codename1.z.e.c_2());
    }

    public p(f layout) {
        this.layout = layout;
    }

    /** addComponent */
    public void u(n child) {
        insert(Integer.MAX_VALUE, null, child);
    }

    /** add; returns this container */
    public p a(n child) {
        u(child);
        return this;
    }

    /** addComponent with a layout constraint */
    public void a(Object constraint, n child) {
        insert(Integer.MAX_VALUE, constraint, child);
    }

    /** add with a layout constraint; returns this container */
    public p b(Object constraint, n child) {
        a(constraint, child);
        return this;
    }

    /** addComponent at an index */
    public void a(int index, n child) {
        insert(index, null, child);
    }

    /** addAll */
    public p d(n... components) {
        for (n c : components) {
            u(c);
        }
        return this;
    }

    /** Where added children go: the container itself, a Form's content pane. */
    p addTarget() {
        return this;
    }

    private void insert(int index, Object constraint, n child) {
        p target = addTarget();
        if (target != this) {
            target.insert(index, constraint, child);
            return;
        }
        insertHere(index, constraint, child);
    }

    protected void insertHere(int index, Object constraint, n child) {
        child.az();
        children.add(Math.min(index, children.size()), child);
        child.parent = this;
        if (constraint != null) {
            constraints.put(child, constraint);
        }
        if (layout != null) {
            layout.a(constraint, child, this);
        }
    }

    void removeChild(n child) {
        children.remove(child);
        constraints.remove(child);
        if (layout != null) {
            layout.a(child);
        }
        child.parent = null;
    }

    /** replace: the next component takes the current one's place and constraint. */
    public void b(n current, n next, d transition) {
        int index = children.indexOf(current);
        if (index < 0) {
            return;
        }
        Object constraint = constraints.get(current);
        removeChild(current);
        insertHere(index, constraint, next);
    }

    /** replaceAndWait */
    public void a(n current, n next, d transition) {
        b(current, next, transition);
    }

    /** removeAll */
    public void n() {
        for (n child : new ArrayList<>(children)) {
            removeChild(child);
        }
    }

    /** getComponentAt */
    public n z(int index) {
        return children.get(index);
    }

    /** getComponentCount */
    public int cl() {
        return children.size();
    }

    /** getComponentIndex */
    public int y(n child) {
        return children.indexOf(child);
    }

    @Override
    public Iterator<n> iterator() {
        return new ArrayList<>(children).iterator();
    }

    /** getLayout */
    public f i() {
        return layout;
    }

    /** setLayout: children that had a constraint are given to the new layout with it. */
    public void a(f layout) {
        this.layout = layout;
        for (n child : children) {
            if (constraints.containsKey(child)) {
                layout.a(constraints.get(child), child, this);
            }
        }
    }

    /** A tap on a container with a lead component goes on to the lead. */
    @Override
    protected void tapped() {
        super.tapped();
        if (leadComponent != null) {
            leadComponent.tap();
        }
    }

    n lead() {
        return leadComponent;
    }

    /** setLeadComponent */
    public void v(n lead) {
        leadComponent = lead;
    }

    /** getLeadParent: the nearest container up the tree that has a lead component. */
    public p G() {
        p current = this;
        while (current != null && current.leadComponent == null) {
            current = current.parent;
        }
        return current;
    }

    /** setScrollableX */
    public void r(boolean scrollable) {
        scrollableX = scrollable;
    }

    /** setScrollableY */
    public void O(boolean scrollable) {
        scrollableY = scrollable;
    }

    /** setScrollableY, the other overload */
    public void N(boolean scrollable) {
        scrollableY = scrollable;
    }

    /** setTensileDragEnabled */
    public void v(boolean enabled) {
        tensileDrag = enabled;
    }

    /** scrollRectToVisible */
    public void a(int x, int y, int width, int height, n relativeTo) {
    }

    /** isScrollableY */
    public boolean d() {
        return scrollableY;
    }

    /** setScrollY: the hook a scroll goes through */
    protected void s(int scrollY) {
    }

    /** animateLayout */
    public void C(int duration) {
    }

    /** forceRevalidate */
    public void W() {
    }

    /** isRTL */
    public boolean bN() {
        return false;
    }

    @Override
    int naturalHeight() {
        if (layout != null) {
            return layout.b(this).b();
        }
        return sumOfChildHeights();
    }

    int sumOfChildHeights() {
        int height = 0;
        for (n child : children) {
            if (!child.cc()) {
                height += child.an();
            }
        }
        return height;
    }

    public List<n> childList() {
        return new ArrayList<>(children);
    }
}
