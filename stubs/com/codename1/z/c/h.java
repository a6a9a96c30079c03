/* Stand-in for the framework's Rectangle (obfuscated com.codename1.z.c.h). */
package com.codename1.z.c;

/**
 * No getters, unlike Codename One's Rectangle.
 */
public class h {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public h(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
