/* Stand-in for the framework's BoxLayout (obfuscated com.codename1.z.e.b_2): a row or a column. */
package com.codename1.z.e;

import com.codename1.z.n;
import com.codename1.z.p;

public class b_2 extends f {
    public static final int X_AXIS = 1;
    public static final int Y_AXIS = 2;

    private final int axis;

    public b_2(int axis) {
        this.axis = axis;
    }

    /** y(): a new column layout */
    public static b_2 a() {
        return new b_2(Y_AXIS);
    }

    /** encloseY */
    public static p a(n... components) {
        return new p(new b_2(Y_AXIS)).d(components);
    }

    /** encloseYCenter */
    public static p b(n... components) {
        return new p(new b_2(Y_AXIS)).d(components);
    }

    /** encloseX */
    public static p c(n... components) {
        return new p(new b_2(X_AXIS)).d(components);
    }

    /** encloseXNoGrow */
    public static p d(n... components) {
        return new p(new b_2(X_AXIS)).d(components);
    }
}
