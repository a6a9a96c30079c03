/* Stand-in for the framework's ScrollListener (obfuscated com.codename1.z.b.h). */
package com.codename1.z.b;

public interface h {
    void a(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
