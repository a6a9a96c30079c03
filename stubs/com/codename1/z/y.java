/*
 * Stand-in for the framework's Graphics (obfuscated com.codename1.z.y): keeps the translation and
 * the anti-aliasing state; it paints no pixels.
 */
package com.codename1.z;

public class y {
    private int translateX;
    private int translateY;
    private boolean antiAliased;

    /** getTranslateX */
    public int b() {
        return translateX;
    }

    /** getTranslateY */
    public int c() {
        return translateY;
    }

    /** translate */
    public void a(int x, int y) {
        translateX += x;
        translateY += y;
    }

    /** resetAffine */
    public void q() {
    }

    /** isAntiAliased */
    public boolean o() {
        return antiAliased;
    }

    /** setAntiAliased */
    public void a(boolean value) {
        antiAliased = value;
    }

    /** rotate about a pivot */
    public void a(float angle, int pivotX, int pivotY) {
    }

    /** drawImage */
    public void a(aa image, int x, int y, int width, int height) {
    }
}
