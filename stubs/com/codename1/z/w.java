/* Stand-in for the framework's FontImage (obfuscated com.codename1.z.w): an icon from a font glyph. */
package com.codename1.z;

public class w extends aa {
    private final char glyph;

    private w(char glyph, int size) {
        super(size, size, null);
        this.glyph = glyph;
    }

    /** createMaterial */
    public static w a(char glyph, String uiid, float sizeMm) {
        return new w(glyph, Math.max(1, (int) (sizeMm * 10)));
    }

    /** createMaterial in a style's size */
    public static w a(char glyph, com.codename1.z.g.g style) {
        return new w(glyph, 30);
    }

    /** setMaterialIcon on a label or button */
    public static void a(ae label, char glyph) {
        label.a(glyph);
    }

    /** setMaterialIcon on a SpanButton */
    public static void a(com.codename1.g.l button, char glyph) {
        button.setIcon(a(glyph, button.ax(), 3));
    }

    public char getGlyph() {
        return glyph;
    }
}
