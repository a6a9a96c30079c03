/* Stand-in for the framework's ImageViewer (obfuscated com.codename1.g.c_2). */
package com.codename1.g;

import com.codename1.z.n;

public class c_2 extends n {
    private float zoom = 1;

    /** getZoom */
    public float e_() {
        return zoom;
    }
}
