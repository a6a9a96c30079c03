/*
 * Stand-in for the framework's CommonTransitions (obfuscated com.codename1.z.a.d), which also
 * serves as the transition type: the stand-in animates nothing and keeps only what was asked for.
 */
package com.codename1.z.a;

public class d {
    private final String kind;

    private d(String kind) {
        this.kind = kind;
    }

    /** createEmpty */
    public static d c() {
        return new d("empty");
    }

    /** createSlide */
    public static d b(int type, boolean reverse, int duration) {
        return new d("slide");
    }

    @Override
    public String toString() {
        return kind;
    }
}
