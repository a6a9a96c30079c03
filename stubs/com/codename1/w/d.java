/* Stand-in for the framework's app lifecycle interface (obfuscated com.codename1.w.d). */
package com.codename1.w;

public interface d {
}
