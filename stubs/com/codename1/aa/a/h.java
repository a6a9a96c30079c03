/* Stand-in for the framework's CharArrayReader (obfuscated com.codename1.aa.a.h). */
package com.codename1.aa.a;

public class h extends java.io.CharArrayReader {
    public h(String text) {
        super(text.toCharArray());
    }
}
