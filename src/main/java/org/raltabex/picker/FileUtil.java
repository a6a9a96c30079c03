package org.raltabex.picker;

import com.codename1.z.h_2;

import java.io.IOException;
import java.util.List;

public final class FileUtil {

    /**
     * Entries are deleted before root itself. A listing error is printed, and deleting root is
     * still attempted.
     */
    public static void deleteRecursive(String root) {
        if (h_2.k(root)) {
            try {
                final String[] entries = h_2.g(root);
                for (String entry : entries) {
                    deleteRecursive(root + "/" + entry);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        h_2.i(root);
    }

    /**
     * For "1,234.05", commas are dropped to give 1234, then 5 / 10^2 adds 0.05, so leading zeros
     * in the fraction count; after a minus sign it is taken away. With more than one dot, only the
     * integer part is used.
     */
    public static double parseDecimalNumber(String number) {
        double result = 0;
        //remove comma separators from the integer part
        final List<String> split = com.codename1.aa.n.b(number, '.');
        if (split.size() > 0) {
            final int separated = Integer.parseInt(com.codename1.aa.n.a(split.get(0), ",", ""));
            result += separated;
        }
        if (split.size() == 2) { //we have a decimal
            final String decimal = split.get(1);
            final int decimalInt = Integer.parseInt(decimal);
            final double divisor = com.codename1.aa.k.a(10.0, (double) decimal.length());
            result = split.get(0).startsWith("-") ? result - decimalInt / divisor : result + decimalInt / divisor;
        }
        return result;
    }


}
