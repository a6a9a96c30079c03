/*
 * Stand-in for the framework's Log (obfuscated com.codename1.m.q): prints each line and keeps it
 * in the Storage entry CN1Log__$, where the app reads the log from.
 */
package com.codename1.m;

import java.io.PrintWriter;
import java.io.StringWriter;

public class q {
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARNING = 3;
    public static final int ERROR = 4;

    private static final String LOG_FILE = "CN1Log__$";

    /** Logs at DEBUG level. */
    public static void a(String text) {
        a(text, DEBUG);
    }

    public static synchronized void a(String text, int level) {
        String line = "[" + Thread.currentThread().getName() + "] " + text;
        System.out.println(line);
        x.a().append(LOG_FILE, line + "\n");
    }

    /** Logs a throwable with its stack trace. */
    public static void a(Throwable t) {
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        a(trace.toString(), ERROR);
    }
}
