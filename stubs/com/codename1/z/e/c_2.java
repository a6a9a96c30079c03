/* Stand-in for the framework's FlowLayout (obfuscated com.codename1.z.e.c_2). */
package com.codename1.z.e;

import com.codename1.z.n;
import com.codename1.z.p;

public class c_2 extends f {
    private int valign;

    /** setValign */
    public void a(int valign) {
        this.valign = valign;
    }

    /** encloseCenter */
    public static p a(n... components) {
        // No alignment is set, unlike Codename One's encloseCenter and encloseRight.
        return new p(new c_2()).d(components);
    }

    /** encloseRight */
    public static p b(n... components) {
        return new p(new c_2()).d(components);
    }

    /** encloseIn */
    public static p c(n... components) {
        return new p(new c_2()).d(components);
    }

    /** encloseCenterMiddle */
    public static p d(n... components) {
        return new p(new c_2()).d(components);
    }
}
