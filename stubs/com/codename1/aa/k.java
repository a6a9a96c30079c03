/* Stand-in for the framework's MathUtil (obfuscated com.codename1.aa.k). */
package com.codename1.aa;

public class k {
    /** pow */
    public static double a(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /** atan2 */
    public static double b(double y, double x) {
        return Math.atan2(y, x);
    }
}
