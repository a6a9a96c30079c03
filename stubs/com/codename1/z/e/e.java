/*
 * Stand-in for the framework's LayeredLayout (obfuscated com.codename1.z.e.e): children on top of
 * each other, each with its insets and reference components kept as given.
 */
package com.codename1.z.e;

import com.codename1.z.n;
import com.codename1.z.p;

import java.util.HashMap;
import java.util.Map;

public class e extends f {
    private final Map<n, String[]> insets = new HashMap<>();
    private final Map<n, n[]> references = new HashMap<>();

    /** encloseIn */
    public static p a(n... components) {
        return new p(new e()).d(components);
    }

    @Override
    public com.codename1.z.c.a_2 b(p parent) {
        int width = 0;
        int height = 0;
        for (n child : parent) {
            width = Math.max(width, child.q_());
            height = Math.max(height, child.h_());
        }
        return new com.codename1.z.c.a_2(width, height);
    }

    private String[] sides(n component) {
        return insets.computeIfAbsent(component, k -> new String[]{"0", "0", "0", "0"});
    }

    private e side(n component, int side, String value) {
        sides(component)[side] = value;
        return this;
    }

    /** createConstraint with insets, for adding a component */
    public Object a(String insetsText) {
        // Returns the text itself, which the add hook then applies as insets; Codename One returns
        // a constraint object instead.
        return insetsText;
    }

    @Override
    public void a(Object constraint, n component, p parent) {
        super.a(constraint, component, parent);
        if (constraint instanceof String) {
            a(component, (String) constraint);
        }
    }

    /** setInsets "top right bottom left" */
    public e a(n component, String insetsText) {
        String[] parts = insetsText.trim().split("\\s+");
        String[] sides = sides(component);
        for (int i = 0; i < 4; i++) {
            sides[i] = parts[Math.min(i, parts.length - 1)];
        }
        return this;
    }

    /** setInsetTop */
    public e b(n component, String inset) {
        return side(component, 0, inset);
    }

    /** setInsetRight */
    public e c(n component, String inset) {
        return side(component, 1, inset);
    }

    /** setInsetBottom */
    public e d(n component, String inset) {
        return side(component, 2, inset);
    }

    /** setInsetLeft */
    public e e(n component, String inset) {
        return side(component, 3, inset);
    }

    /** setReferenceComponents */
    public e a(n component, n[] refs) {
        references.put(component, refs);
        return this;
    }

    /** setReferencePositions */
    public e a(n component, float... positions) {
        // The positions are ignored here, unlike Codename One's LayeredLayout.
        return this;
    }

    /** setReferenceComponentTop */
    public e a(n component, n ref, float position) {
        // The position argument is ignored; only the reference component is kept.
        return reference(component, 0, ref);
    }

    /** setReferenceComponentRight */
    public e b(n component, n ref, float position) {
        return reference(component, 1, ref);
    }

    /** setReferenceComponentBottom */
    public e c(n component, n ref, float position) {
        return reference(component, 2, ref);
    }

    /** setReferenceComponentLeft */
    public e d(n component, n ref, float position) {
        return reference(component, 3, ref);
    }

    /** setReferencePositionTop */
    public e b(n component, float position) {
        // Does nothing here.
        return this;
    }

    private e reference(n component, int side, n ref) {
        n[] refs = references.computeIfAbsent(component, k -> new n[4]);
        if (refs.length == 4) {
            refs[side] = ref;
        }
        return this;
    }
}
