/* Stand-in for the framework's Font (obfuscated com.codename1.z.v): a size; it measures text plainly. */
package com.codename1.z;

public class v {
    private final float size;

    public v(float size) {
        this.size = size;
    }

    /** createTrueTypeFont */
    public static v c(String name, String file) {
        return new v(3f);
    }

    /** getHeight */
    public float C() {
        return size;
    }

    /** derive to a size and weight */
    public v a(float newSize, int weight) {
        return new v(newSize);
    }

    /** stringWidth */
    public int n(String text) {
        return (int) (text.length() * size * 3);
    }
}
