/* Stand-in for the framework's ActionListener (obfuscated com.codename1.z.b.b_2). */
package com.codename1.z.b;

public interface b_2<T extends a_2> {
    void a(T evt);
}
