/* Stand-in for the framework's Border (obfuscated com.codename1.z.g.a_2): its kind, width and colour. */
package com.codename1.z.g;

public class a_2 {
    private final String kind;
    private final int thickness;
    private final int color;

    private a_2(String kind, int thickness, int color) {
        this.kind = kind;
        this.thickness = thickness;
        this.color = color;
    }

    /** createEmpty */
    public static a_2 g() {
        return new a_2("empty", 0, 0);
    }

    /** createLineBorder */
    public static a_2 f(int thickness, int color) {
        return new a_2("line", thickness, color);
    }

    /** createLineBorder, the other overload */
    public static a_2 i(int thickness, int color) {
        return new a_2("line", thickness, color);
    }

    /** createCompoundBorder from top, bottom, left and right */
    public static a_2 a(a_2 top, a_2 bottom, a_2 left, a_2 right) {
        return new a_2("compound", top.thickness, top.color);
    }

    @Override
    public String toString() {
        return kind;
    }
}
