/*
 * Stand-in for the framework's FileSystemStorage (obfuscated com.codename1.m.l): real files under
 * the app home, <app.home>/files/. The system property app.home names the app's folder (tests give
 * a temporary one); Storage and Preferences live beside the files folder.
 */
package com.codename1.m;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class l {
    private static final l INSTANCE = new l();

    public static l a() {
        return INSTANCE;
    }

    /** The app's own folder: the system property app.home, else target/app-home. */
    public static File appFolder() {
        File folder = new File(System.getProperty("app.home", "target/app-home"));
        folder.mkdirs();
        return folder;
    }

    /** The app home path, with a trailing separator. */
    public String appHomePath() {
        File home = new File(appFolder(), "files");
        home.mkdirs();
        return home.getAbsolutePath() + "/";
    }

    private static File file(String path) {
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        return new File(path);
    }

    /** openOutputStream; creates the parent folders. */
    public OutputStream g(String path) throws IOException {
        File f = file(path);
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        return new FileOutputStream(f);
    }

    public InputStream openInputStream(String path) throws IOException {
        return new FileInputStream(file(path));
    }

    /** delete */
    public void c(String path) {
        file(path).delete();
    }

    public boolean exists(String path) {
        return file(path).exists();
    }

    public boolean isDirectory(String path) {
        return file(path).isDirectory();
    }

    public void mkdir(String path) {
        file(path).mkdirs();
    }

    /** The names in a folder; folders end with '/'. */
    public String[] listFiles(String directory) throws IOException {
        File[] files = file(directory).listFiles();
        if (files == null) {
            throw new IOException("not a folder: " + directory);
        }
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
        }
        return names;
    }
}
