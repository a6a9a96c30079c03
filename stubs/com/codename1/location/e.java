/* Stand-in for the framework's LocationListener (obfuscated com.codename1.location.e). */
package com.codename1.location;

public interface e {
    /** locationUpdated */
    void a(d location);

    /** providerStateChanged */
    void a(int newState);
}
