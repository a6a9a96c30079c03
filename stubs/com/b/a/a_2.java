/* Stand-in for an unknown third-party library's device-name call (com.b.a.a_2): the Android model name. */
package com.b.a;

public class a_2 {
    public static String a() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }
}
