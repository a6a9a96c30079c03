/* Stand-in for the framework's ShareButton (obfuscated com.codename1.g.j): a button with a text to share, which the app never sets. */
package com.codename1.g;

import com.codename1.z.f_2;

public class j extends f_2 {
    /** getTextToShare: null, as nothing sets one */
    public String h() {
        return null;
    }
}
