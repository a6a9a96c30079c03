/* Stand-in for the framework's SimpleDateFormat (obfuscated com.codename1.n.f), handed to java.text. */
package com.codename1.n;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class f {
    private final String pattern;

    public f(String pattern) {
        this.pattern = pattern;
    }

    /** format */
    public String a(Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** parse */
    public Date b(String text) throws e {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException err) {
            throw new e(err.getMessage());
        }
    }
}
