/* Stand-in for the framework's regular expression RE (obfuscated com.codename1.aa.a.b_2), handed to java.util.regex. */
package com.codename1.aa.a;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 {
    private final Pattern pattern;

    public b_2(String expression) {
        pattern = Pattern.compile(expression);
    }

    /** subst: replaces every match */
    public String a(String text, String replacement) {
        return pattern.matcher(text).replaceAll(Matcher.quoteReplacement(replacement));
    }
}
