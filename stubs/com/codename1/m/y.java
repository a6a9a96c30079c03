/* Stand-in for the framework's Util (obfuscated com.codename1.m.y): stream and string helpers. */
package com.codename1.m;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a value as a null flag, then a type tag written with writeUTF, then the value itself, and
 * reads it back by switching on that tag. Any other tag is looked up among the registered
 * Externalizable classes by object id; the class is built through its no-argument constructor and
 * given the stored version to internalize. The built-in tags are checked first, so an
 * Externalizable whose id is "String" or another built-in tag cannot be read back.
 */
public class y {
    private static final Map<String, Class<? extends j>> EXTERNALIZABLES = new HashMap<>();

    /** register an Externalizable class by its object id */
    public static void a(j sample) {
        EXTERNALIZABLES.put(sample.b(), sample.getClass());
    }

    /** writeObject: null, String, Integer, Long, Double, Boolean, int[] or a registered Externalizable */
    public static void a(Object value, DataOutputStream out) throws IOException {
        out.writeBoolean(value == null);
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            out.writeUTF("String");
            out.writeUTF((String) value);
        } else if (value instanceof Integer) {
            out.writeUTF("Integer");
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeUTF("Long");
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeUTF("Double");
            out.writeDouble((Double) value);
        } else if (value instanceof Boolean) {
            out.writeUTF("Boolean");
            out.writeBoolean((Boolean) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            out.writeUTF("int[]");
            out.writeInt(array.length);
            for (int v : array) {
                out.writeInt(v);
            }
        } else if (value instanceof j) {
            j ext = (j) value;
            out.writeUTF(ext.b());
            out.writeInt(ext.a());
            ext.a(out);
        } else {
            // Only the types listed here are written; the framework's writeObject also handles
            // collections, maps, other arrays and more, and such values fail here with
            // IOException.
            throw new IOException("cannot write " + value.getClass());
        }
    }

    /** readObject: what writeObject wrote */
    public static Object a(DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            return null;
        }
        String type = in.readUTF();
        switch (type) {
            case "String":
                return in.readUTF();
            case "Integer":
                return in.readInt();
            case "Long":
                return in.readLong();
            case "Double":
                return in.readDouble();
            case "Boolean":
                return in.readBoolean();
            case "int[]":
                int[] array = new int[in.readInt()];
                for (int i = 0; i < array.length; i++) {
                    array[i] = in.readInt();
                }
                return array;
            default:
                Class<? extends j> cls = EXTERNALIZABLES.get(type);
                if (cls == null) {
                    throw new IOException("not registered: " + type);
                }
                try {
                    j ext = cls.getDeclaredConstructor().newInstance();
                    ext.a(in.readInt(), in);
                    return ext;
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
        }
    }

    /** The app's hidden-string decoder: the stand-in decodes nothing and returns its argument. */
    public static String g(String text) {
        return text;
    }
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

    /** wait on a lock for up to the given time */
    public static void a(Object lock, int millis) {
        try {
            lock.wait(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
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
