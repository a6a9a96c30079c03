/* Stand-in for the framework's push callback interface (obfuscated com.codename1.w.c_2). */
package com.codename1.w;

public interface c_2 {
}
