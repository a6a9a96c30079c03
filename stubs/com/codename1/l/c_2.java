/* Stand-in for the maps library's native map interface (obfuscated com.codename1.l.c_2). */
package com.codename1.l;

public interface c_2 extends com.codename1.y.b_2 {
}
