/* Stand-in for the framework's ScaleImageLabel (obfuscated com.codename1.g.i). */
package com.codename1.g;

import com.codename1.z.aa;
import com.codename1.z.ae;

public class i extends ae {
    public i() {
    }

    public i(aa image) {
        super(image);
    }
}
