/*
 * Stand-in for the framework's EmbeddedContainer (obfuscated com.codename1.z.k.b_2): a container in
 * a GUI form that the UI builder fills with another named container of the resources.
 */
package com.codename1.z.k;

import com.codename1.z.p;

public class b_2 extends p {
    public b_2() {
        super(new com.codename1.z.e.a_2());
    }
}
