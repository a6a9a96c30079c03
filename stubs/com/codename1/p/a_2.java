/* Stand-in for the framework's messaging Message (obfuscated com.codename1.p.a_2): a mail body. */
package com.codename1.p;

public class a_2 {
    private final String content;

    public a_2(String content) {
        this.content = content;
    }
}
