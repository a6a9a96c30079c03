/* Stand-in for the framework's PropertyChangeListener (obfuscated com.codename1.v.n). */
package com.codename1.v;

public interface n {
    void a(l property);
}
