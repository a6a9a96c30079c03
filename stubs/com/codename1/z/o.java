/*
 * Stand-in for the framework's ComponentSelector (obfuscated com.codename1.z.o): a set of components,
 * chosen directly or by a selector (".tag", "#Name", "UIID", "*") under roots, with bulk setters.
 * Tags are kept as a client property.
 */
package com.codename1.z;

import com.codename1.z.g.a_2;
import com.codename1.z.g.g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class o implements Iterable<n> {
    private static final String TAGS = "cn1$$tags";

    private final Set<n> components = new LinkedHashSet<>();

    private o(Iterable<? extends n> components) {
        for (n c : components) {
            this.components.add(c);
        }
    }

    /** $(components) */
    public static o a(n... components) {
        return new o(Arrays.asList(components));
    }

    /** $(selector, root) */
    public static o a(String selector, n root) {
        return a(selector, new n[]{root});
    }

    /** $(selector, roots) */
    public static o a(String selector, n[] roots) {
        List<n> found = new ArrayList<>();
        for (n root : roots) {
            collect(selector, root, found);
        }
        return new o(found);
    }

    /** $(selector, roots), the other overload */
    public static o b(String selector, n[] roots) {
        return a(selector, roots);
    }

    private static void collect(String selector, n c, List<n> found) {
        if (matches(selector, c)) {
            found.add(c);
        }
        if (c instanceof p) {
            for (n child : (p) c) {
                collect(selector, child, found);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<String> tags(n c) {
        Set<String> tags = (Set<String>) c.v(TAGS);
        if (tags == null) {
            tags = new HashSet<>();
            c.b(TAGS, tags);
        }
        return tags;
    }

    /** Whether a component matches a selector: each ".tag" part, "#Name", a UIID or "*". */
    static boolean matches(String selector, n c) {
        if ("*".equals(selector)) {
            return true;
        }
        if (selector.startsWith("#")) {
            return selector.substring(1).equals(c.bM());
        }
        if (selector.startsWith(".")) {
            for (String tag : selector.substring(1).split("\\.")) {
                if (!tags(c).contains(tag)) {
                    return false;
                }
            }
            return true;
        }
        return selector.equals(c.ax());
    }

    @Override
    public Iterator<n> iterator() {
        return new ArrayList<>(components).iterator();
    }

    /** addTags */
    public o a(String... tags) {
        for (n c : components) {
            tags(c).addAll(Arrays.asList(tags));
        }
        return this;
    }

    /** setHidden */
    public o f(boolean hidden) {
        for (n c : components) {
            c.H(hidden);
        }
        return this;
    }

    /** setVisible */
    public o a(boolean visible) {
        for (n c : components) {
            c.a_(visible);
        }
        return this;
    }

    /** setEnabled */
    public o c(boolean enabled) {
        for (n c : components) {
            c.y(enabled);
        }
        return this;
    }

    /** remove */
    public o j() {
        for (n c : components) {
            c.az();
        }
        return this;
    }

    /** asComponent: the first one of a type */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> type) {
        for (n c : components) {
            if (type.isInstance(c)) {
                return (T) c;
            }
        }
        return null;
    }

    /** asComponent: the first one */
    public n h() {
        return components.isEmpty() ? null : components.iterator().next();
    }

    /** getParent: the parents of the components */
    public o i() {
        List<n> parents = new ArrayList<>();
        for (n c : components) {
            if (c.aA() != null) {
                parents.add(c.aA());
            }
        }
        return new o(parents);
    }

    /** revalidate */
    public o k() {
        for (n c : components) {
            c.ce();
        }
        return this;
    }

    /** selectAllStyles: the setters after it go to every style */
    public o c() {
        return this;
    }

    private List<g> styles() {
        List<g> styles = new ArrayList<>();
        for (n c : components) {
            styles.add(c.ab());
        }
        return styles;
    }

    /** setPadding in millimetres, top right bottom left */
    public o a(float top, float right, float bottom, float left) {
        for (g style : styles()) {
            style.setPadding(top, right, bottom, left);
        }
        return this;
    }

    /** setPadding in millimetres, vertical and horizontal */
    public o a(float vertical, float horizontal) {
        return a(vertical, horizontal, vertical, horizontal);
    }

    /** setPadding in millimetres, all sides */
    public o a(float all) {
        return a(all, all, all, all);
    }

    /** setMargin in millimetres, top right bottom left */
    public o b(float top, float right, float bottom, float left) {
        for (g style : styles()) {
            style.setMargin(top, right, bottom, left);
        }
        return this;
    }

    /** setMargin in millimetres, vertical and horizontal */
    public o b(float vertical, float horizontal) {
        return b(vertical, horizontal, vertical, horizontal);
    }

    /** setMargin in millimetres, all sides */
    public o b(float all) {
        return b(all, all, all, all);
    }

    /** setPadding in pixels, all sides */
    public o g(int pixels) {
        return a(pixels, pixels, pixels, pixels);
    }

    /** setMargin in pixels, all sides */
    public o h(int pixels) {
        return b(pixels, pixels, pixels, pixels);
    }

    /** setScrollVisible */
    public o b(boolean visible) {
        for (n c : components) {
            c.f(visible);
        }
        return this;
    }

    /** setBgType */
    public o a(byte type) {
        for (g style : styles()) {
            style.a(type);
        }
        return this;
    }

    /** setBgImage */
    public o b(com.codename1.z.aa image) {
        for (g style : styles()) {
            style.a(image);
        }
        return this;
    }

    /** setPreferredH */
    public o e(int height) {
        for (n c : components) {
            c.a_(height);
        }
        return this;
    }

    /** setPreferredW */
    public o d(int width) {
        for (n c : components) {
            c.b_(width);
        }
        return this;
    }

    /** setBgTransparency */
    public o k(int transparency) {
        for (g style : styles()) {
            style.h(transparency);
        }
        return this;
    }

    /** setFgColor */
    public o j(int color) {
        for (g style : styles()) {
            style.e(color);
        }
        return this;
    }

    /** setBgColor */
    public o i(int color) {
        for (g style : styles()) {
            style.a(color);
        }
        return this;
    }

    /** setOpacity */
    public o c(int opacity) {
        for (g style : styles()) {
            style.b(opacity);
        }
        return this;
    }

    /** setFontSize in millimetres */
    public o c(float size) {
        return this;
    }

    /** setBorder */
    public o a(a_2 border) {
        for (g style : styles()) {
            style.a(border);
        }
        return this;
    }
}
