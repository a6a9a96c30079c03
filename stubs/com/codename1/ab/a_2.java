/* Stand-in for the framework's XML Element (obfuscated com.codename1.ab.a_2). */
package com.codename1.ab;

import java.util.Hashtable;
import java.util.Vector;

public class a_2 implements Iterable<a_2> {
    private String name;
    private final boolean textElement;
    private Hashtable<String, String> attributes;
    private final Vector<a_2> children = new Vector<>();
    private a_2 parent;

    /** A tag, or with textElement set, a text node whose text is the given string. */
    public a_2(String name, boolean textElement) {
        this.name = name;
        this.textElement = textElement;
    }

    public a_2(String name) {
        this(name, false);
    }

    /** getAttributeAsInt */
    public int e(String key, int defaultValue) {
        String value = c(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** getFirstChildByTagName, searching the whole subtree */
    public a_2 f(String tag) {
        for (a_2 child : children) {
            if (tag.equals(child.h())) {
                return child;
            }
            a_2 found = child.f(tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** getDescendantsByTagName */
    public Vector<a_2> g(String tag) {
        Vector<a_2> found = new Vector<>();
        collect(tag, found);
        return found;
    }

    private void collect(String tag, Vector<a_2> found) {
        for (a_2 child : children) {
            if (tag.equals(child.h())) {
                found.add(child);
            }
            child.collect(tag, found);
        }
    }

    /** removeAttribute */
    public void i(String key) {
        if (attributes != null) {
            attributes.remove(key);
        }
    }

    /** addChild */
    public void a(a_2 child) {
        children.add(child);
        child.parent = this;
    }

    /** getAttribute */
    public String c(String key) {
        return attributes == null ? null : attributes.get(key);
    }

    /** setAttribute */
    public void a(String key, String value) {
        // Text elements get attributes here too, while the framework's Element throws
        // IllegalStateException for them.
        if (attributes == null) {
            attributes = new Hashtable<>();
        }
        attributes.put(key, value);
    }

    /** getAttributes, null when there are none. */
    public Hashtable<String, String> m() {
        return attributes;
    }

    /** getParent */
    public a_2 n() {
        return parent;
    }

    /** replaceChild */
    public void a(a_2 oldChild, a_2 newChild) {
        int index = children.indexOf(oldChild);
        if (index > -1) {
            children.set(index, newChild);
            oldChild.parent = null;
            newChild.parent = this;
        }
    }

    /** isTextElement */
    public boolean l() {
        return textElement;
    }

    /** getText */
    public String q() {
        return textElement ? name : null;
    }

    /** getTagName */
    public String h() {
        return textElement ? null : name;
    }

    /** setText of a text element */
    public void j(String text) {
        if (textElement) {
            name = text;
        }
    }

    /** insertChildAt */
    public void a(a_2 child, int index) {
        children.add(index, child);
        child.parent = this;
    }

    /** removeChildAt */
    public void h(int index) {
        children.remove(index).parent = null;
    }

    /** getNumChildren */
    public int o() {
        return children.size();
    }

    /** getChildAt */
    public a_2 j(int index) {
        return children.get(index);
    }

    @Override
    public java.util.Iterator<a_2> iterator() {
        return new Vector<>(children).iterator();
    }
}
