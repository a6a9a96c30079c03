/*
 * Stand-in for the framework's Preferences (obfuscated com.codename1.m.w): typed values kept in
 * <app.home>/preferences.properties.
 */
package com.codename1.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Each read loads the whole properties file, and each write loads, changes and rewrites it, so
 * nothing is cached in memory. Typed values are kept as text and parsed back, so reading an int
 * from a key holding non-numeric text throws NumberFormatException.
 */
public class w {
    private static Properties load() {
        Properties props = new Properties();
        File file = file();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }

    private static File file() {
        return new File(l.appFolder(), "preferences.properties");
    }

    private static synchronized void store(String key, String value) {
        Properties props = load();
        if (value == null) {
            props.remove(key);
        } else {
            props.setProperty(key, value);
        }
        try (OutputStream out = new FileOutputStream(file())) {
            props.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static synchronized String get(String key) {
        return load().getProperty(key);
    }

    /** set a String */
    public static void a(String key, String value) {
        store(key, value);
    }

    /** set a boolean */
    public static void a(String key, boolean value) {
        store(key, String.valueOf(value));
    }

    /** set an int */
    public static void a(String key, int value) {
        store(key, String.valueOf(value));
    }

    /** set a long */
    public static void a(String key, long value) {
        store(key, String.valueOf(value));
    }

    /** delete */
    public static void a(String key) {
        store(key, null);
    }

    /** get a String */
    public static String b(String key, String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }

    /** get a boolean */
    public static boolean b(String key, boolean defaultValue) {
        String value = get(key);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    /** get an int */
    public static int b(String key, int defaultValue) {
        String value = get(key);
        return value != null ? Integer.parseInt(value) : defaultValue;
    }

    /** get a long */
    public static long b(String key, long defaultValue) {
        String value = get(key);
        return value != null ? Long.parseLong(value) : defaultValue;
    }
}
