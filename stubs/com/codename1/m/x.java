/*
 * Stand-in for the framework's Storage (obfuscated com.codename1.m.x): one file per entry under
 * <app.home>/storage/.
 */
package com.codename1.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

    public void append(String name, String text) {
        try (OutputStream out = new FileOutputStream(entry(name), true)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
