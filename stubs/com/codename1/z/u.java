/* Stand-in for the framework's EncodedImage (obfuscated com.codename1.z.u): an image kept as its bytes. */
package com.codename1.z;

import java.io.IOException;
import java.io.InputStream;

public class u extends aa {
    protected u(int width, int height, byte[] data) {
        super(width, height, data);
    }

    /** create from a stream */
    public static u a(InputStream input) throws IOException {
        aa image = aa.b(input);
        return new u(image.r(), image.s(), image.getData());
    }

    /** createFromImage */
    public static u a(aa image, boolean jpeg) {
        return new u(image.r(), image.s(), image.getData());
    }

    /** getImageData */
    public byte[] a() {
        return getData() == null ? new byte[0] : getData();
    }
}
