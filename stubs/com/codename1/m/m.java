/* Stand-in for the framework's IOProgressListener (obfuscated com.codename1.m.m). */
package com.codename1.m;

public interface m {
    void a(Object source, int bytes);
}
