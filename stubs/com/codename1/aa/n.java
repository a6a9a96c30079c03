/* Stand-in for the framework's StringUtil (obfuscated com.codename1.aa.n). */
package com.codename1.aa;

import java.util.ArrayList;
import java.util.List;

public class n {
    /** tokenize: the parts between the separators, empty parts dropped. */
    public static List<String> b(String text, char separator) {
        List<String> tokens = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == separator) {
                if (current.length() > 0) {
                    tokens.add(current.toString());
                }
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            tokens.add(current.toString());
        }
        return tokens;
    }

    /** tokenize on any of the separator characters */
    public static List<String> b(String text, String separators) {
        List<String> tokens = new ArrayList<>();
        java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(text, separators);
        while (tokenizer.hasMoreTokens()) {
            tokens.add(tokenizer.nextToken());
        }
        return tokens;
    }

    /** replaceAll of a literal pattern. */
    public static String a(String source, String pattern, String replace) {
        return source.replace(pattern, replace);
    }
}
