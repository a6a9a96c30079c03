/* Stand-in for the framework's ParseException (obfuscated com.codename1.n.e). */
package com.codename1.n;

public class e extends Exception {
    public e(String message) {
        super(message);
    }
}
