/*
 * Stand-in for the framework's Storage (obfuscated com.codename1.m.x): one file per entry under
 * <app.home>/storage/.
 */
package com.codename1.m;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each entry name maps to one file in the storage folder, with slashes and backslashes turned into
 * underscores, so "a/b" and "a_b" share one file. Objects go through the Util stub's writeObject
 * and readObject.
 */
public class x {
    private static final x INSTANCE = new x();

    public static x a() {
        return INSTANCE;
    }

    private static File entry(String name) {
        File folder = new File(l.appFolder(), "storage");
        folder.mkdirs();
        return new File(folder, name.replace('/', '_').replace('\\', '_'));
    }

    /** createOutputStream */
    public OutputStream b(String name) throws IOException {
        return new FileOutputStream(entry(name));
    }

    /** createInputStream */
    public InputStream c(String name) throws IOException {
        return new FileInputStream(entry(name));
    }

    /** deleteStorageFile */
    public void a(String name) {
        entry(name).delete();
    }

    /** exists */
    public boolean d(String name) {
        return entry(name).exists();
    }

    /** writeObject through Util.writeObject; answers whether it was written */
    public boolean a(String name, Object value) {
        try (DataOutputStream out = new DataOutputStream(b(name))) {
            y.a(value, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** readObject, null when there is none or it cannot be read */
    public Object f(String name) {
        if (!d(name)) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(c(name))) {
            return y.a(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    void append(String name, String text) {
        try (OutputStream out = new FileOutputStream(entry(name), true)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
