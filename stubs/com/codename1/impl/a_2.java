/* Stand-in for the framework's CodenameOneImplementation (obfuscated com.codename1.impl.a_2). */
package com.codename1.impl;

public class a_2 {
    private static com.codename1.w.d lifecycle;

    /** setLifecycle */
    public static void a(com.codename1.w.d callback) {
        lifecycle = callback;
    }
}
