/* Stand-in for the framework's FocusListener (obfuscated com.codename1.z.b.g). */
package com.codename1.z.b;

import com.codename1.z.n;

public interface g {
    /** focusGained */
    void a(n cmp);

    /** focusLost */
    void b(n cmp);
}
