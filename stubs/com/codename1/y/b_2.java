/* Stand-in for the framework's NativeInterface (obfuscated com.codename1.y.b_2). */
package com.codename1.y;

public interface b_2 {
    /** isSupported */
    boolean i();
}
