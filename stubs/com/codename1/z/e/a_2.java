/* Stand-in for the framework's BorderLayout (obfuscated com.codename1.z.e.a_2): children by side. */
package com.codename1.z.e;

import com.codename1.z.n;
import com.codename1.z.p;

import java.util.HashMap;
import java.util.Map;

public class a_2 extends f {
    private final Map<Object, n> sides = new HashMap<>();
    private int centerBehavior;

    @Override
    public void a(Object constraint, n component, p parent) {
        super.a(constraint, component, parent);
        sides.put(constraint == null ? "Center" : constraint, component);
    }

    @Override
    public void a(n component) {
        super.a(component);
        sides.values().remove(component);
    }

    /** getCenter */
    public n b() {
        return sides.get("Center");
    }

    /** setCenterBehavior */
    public void a(int behavior) {
        // The behaviour is only stored, because nothing here lays out children.
        centerBehavior = behavior;
    }

    /** encloseCenterEastWest */
    public static p a(n center, n east, n west) {
        p container = new p(new a_2());
        container.a("Center", center);
        if (east != null) {
            container.a("East", east);
        }
        if (west != null) {
            container.a("West", west);
        }
        return container;
    }

    /** center */
    public static p c(n center) {
        p container = new p(new a_2());
        container.a("Center", center);
        return container;
    }

    /** centerAbsolute */
    public static p d(n center) {
        // This builds the same container as the plain center method; Codename One's centerAbsolute
        // also sets the absolute-center behaviour.
        p container = new p(new a_2());
        container.a("Center", center);
        return container;
    }
}
