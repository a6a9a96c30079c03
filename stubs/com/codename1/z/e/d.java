/* Stand-in for the framework's GridLayout (obfuscated com.codename1.z.e.d). */
package com.codename1.z.e;

public class d extends f {
    private final int columns;

    public d(int columns) {
        this.columns = columns;
    }
}
