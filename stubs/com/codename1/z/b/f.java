/* Stand-in for the framework's DataChangedListener (obfuscated com.codename1.z.b.f). */
package com.codename1.z.b;

public interface f {
    void b(int type, int index);
}
