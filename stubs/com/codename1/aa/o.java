/* Stand-in for the framework's SuccessCallback (obfuscated com.codename1.aa.o). */
package com.codename1.aa;

public interface o<T> {
    void a(T value);
}
