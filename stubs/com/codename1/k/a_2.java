/*
 * Stand-in for the framework's second image decoder (obfuscated com.codename1.k.a_2), which the app
 * uses for GIF banners: decodes like Image.createImage.
 */
package com.codename1.k;

import com.codename1.z.aa;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {
    public static aa b(InputStream input, int length) throws IOException {
        return aa.b(input);
    }
}
