/* Stand-in for the framework's SelectionListener (obfuscated com.codename1.z.b.i). */
package com.codename1.z.b;

public interface i {
    void a(int oldSelected, int newSelected);
}
