/* Stand-in for the framework's Dimension (obfuscated com.codename1.z.c.a_2). */
package com.codename1.z.c;

public class a_2 {
    private final int width;
    private final int height;

    public a_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getWidth */
    public int a() {
        return width;
    }

    /** getHeight */
    public int b() {
        return height;
    }
}
