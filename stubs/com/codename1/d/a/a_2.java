/* Stand-in for the framework's ColorUtil (obfuscated com.codename1.d.a.a_2): colour constants and packing. */
package com.codename1.d.a;

public class a_2 {
    public static final int c = 0x000000;
    public static final int d = 0xFFFFFF;
    public static final int e = 0x0000FF;
    public static final int g = 0x00FF00;
    public static final int i = 0x808080;

    /** rgb */
    public static int a(int red, int green, int blue) {
        return ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
    }

    /** argb */
    public static int a(int alpha, int red, int green, int blue) {
        return ((alpha & 0xFF) << 24) | a(red, green, blue);
    }

    /** alpha of a colour, as an opaque-black-based colour */
    public static int a(int argb) {
        return argb;
    }
}
