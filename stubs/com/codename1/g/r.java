/* Stand-in for the framework's WebBrowser (obfuscated com.codename1.g.r): holds a browser component. */
package com.codename1.g;

import com.codename1.z.d_2;
import com.codename1.z.p;

public class r extends p {
    /** createDataURI */
    public static String a(byte[] data, String mimeType) {
        return "data:" + mimeType + ";base64," + java.util.Base64.getEncoder().encodeToString(data);
    }

    public r() {
        super(new com.codename1.z.e.a_2());
        insertHere(0, "Center", new d_2());
    }
}
