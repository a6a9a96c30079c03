/* Stand-in for the framework's ShareButton (obfuscated com.codename1.g.j): shares its text on a tap. */
package com.codename1.g;

import com.codename1.z.f_2;

public class j extends f_2 {
    private String textToShare;

    /** getTextToShare */
    public String h() {
        return textToShare;
    }

    public void setTextToShare(String text) {
        textToShare = text;
    }
}
