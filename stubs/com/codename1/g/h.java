/* Stand-in for the framework's ScaleImageButton (obfuscated com.codename1.g.h). */
package com.codename1.g;

import com.codename1.z.aa;
import com.codename1.z.f_2;

public class h extends f_2 {
    public h(aa image) {
        super(image);
    }

    /** setBackgroundType */
    public void a(byte type) {
        bq().a(type);
    }
}
