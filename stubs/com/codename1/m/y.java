/* Stand-in for the framework's Util (obfuscated com.codename1.m.y): stream and string helpers. */
package com.codename1.m;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class y {
    /** readToString (UTF-8); closes the stream. */
    public static String a(InputStream in) throws IOException {
        return new String(b(in), StandardCharsets.UTF_8);
    }

    /** readInputStream; closes the stream. */
    public static byte[] b(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            a((Object) in);
        }
    }

    /** copy, then closes both streams. */
    public static void a(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            a((Object) out);
            a((Object) in);
        }
    }

    /** cleanup: closes a stream, ignoring errors. */
    public static void a(Object stream) {
        if (stream instanceof Closeable) {
            try {
                ((Closeable) stream).close();
            } catch (IOException ignored) {
            }
        }
    }

    /** toIntValue */
    public static int k(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return Integer.parseInt(value.toString().trim());
    }

    /** split on a literal separator; empty parts are kept. */
    public static String[] b(String text, String separator) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) > -1) {
            parts.add(text.substring(start, index));
            start = index + separator.length();
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }
}
