/* Stand-in for the framework's Media (obfuscated com.codename1.media.d). */
package com.codename1.media;

public interface d {
    /** play */
    void B();

    /** cleanup */
    void K_();
}
