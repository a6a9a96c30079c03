/* Stand-in for the framework's browser navigation callback (obfuscated com.codename1.z.b.d). */
package com.codename1.z.b;

public interface d {
    /** True keeps the navigation in the browser. */
    boolean a(String url);
}
