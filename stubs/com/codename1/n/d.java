/* Stand-in for the framework's L10NManager (obfuscated com.codename1.n.d). */
package com.codename1.n;

import java.text.NumberFormat;

public class d {
    private static final d INSTANCE = new d();

    public static d b() {
        return INSTANCE;
    }

    /** getLanguage */
    public String a() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** format */
    public String a(double number) {
        return NumberFormat.getNumberInstance().format(number);
    }

    /** format with the given number of decimals, in the default locale. */
    public String a(double number, int decimals) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(number);
    }
}
