/* Stand-in for the framework's PropertyBusinessObject (obfuscated com.codename1.v.m). */
package com.codename1.v;

public interface m {
    /** getPropertyIndex */
    o a();
}
