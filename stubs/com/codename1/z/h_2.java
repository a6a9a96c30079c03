/*
 * Stand-in for the framework's static facade CN (obfuscated com.codename1.z.h_2): hands each call
 * to the Display, FileSystemStorage, Storage or a device stand-in. The device is a phone in
 * portrait, 720 x 1280 pixels at density class 40 (240 dpi); the system property app.display
 * ("WIDTHxHEIGHT") changes its size.
 */
package com.codename1.z;

import com.codename1.m.l;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class h_2 {
    private static final int DENSITY = 40;
    private static final int DPI = 240;
    private static Boolean lockedPortrait;

    /** callSerially */
    public static void a(Runnable task) {
        s.c().a(task);
    }

    /** invokeAndBlock */
    public static void c(Runnable task) {
        s.c().invokeAndBlock(task);
    }

    /** startThread: runs the task off the EDT. */
    public static void b(Runnable task) {
        Thread worker = new Thread(s.c().backgroundTask(task), "background");
        worker.setDaemon(true);
        worker.start();
    }

    /** getCurrentForm */
    public static x b() {
        return s.c().B();
    }

    /** execute: opens a URL outside the app. */
    public static void b(String url) {
        System.out.println("execute: " + url);
    }

    /** share */
    public static void a(String text, String image, String mimeType) {
        System.out.println("share: " + text);
    }

    /** vibrate */
    public static void a(int millis) {
        System.out.println("vibrate: " + millis);
    }

    /** exitApplication */
    public static void e() {
        System.out.println("exit");
    }

    /** requestPermission: the stand-in grants it. */
    public static boolean b(String permission, String prompt) {
        return true;
    }

    /** The platform name. */
    public static String m() {
        return s.c().ab();
    }

    /** isSimulator */
    public static boolean n() {
        return false;
    }

    /** isTablet */
    public static boolean j() {
        return false;
    }

    /** getProperty */
    public static String a(String key, String defaultValue) {
        return s.c().a(key, defaultValue);
    }

    /** getResourceAsStream */
    public static InputStream a(String resource) {
        return h_2.class.getResourceAsStream(resource);
    }

    private static int[] size() {
        String[] parts = System.getProperty("app.display", "720x1280").split("x");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    /** getDisplayWidth */
    public static int c() {
        return size()[0];
    }

    /** getDisplayHeight */
    public static int d() {
        return size()[1];
    }

    /** isPortrait */
    public static boolean g() {
        return d() >= c();
    }

    /** getDeviceDensity */
    public static int f() {
        return DENSITY;
    }

    /** convertToPixels from millimetres */
    public static int a(float mm) {
        return Math.round(mm * DPI / 25.4f);
    }

    /** convertToPixels from dips */
    public static int a(int dips, boolean horizontal) {
        return Math.round(dips * DPI / 160f);
    }

    /** sendMessage */
    public static void a(String subject, com.codename1.p.a_2 message, String recipient) {
        s.c().a(new String[]{recipient}, subject, message);
    }

    /** lockOrientation(portrait) */
    public static void a(boolean portrait) {
        lockedPortrait = portrait;
    }

    /** unlockOrientation */
    public static void i() {
        lockedPortrait = null;
    }

    /** canForceOrientation */
    public static boolean h() {
        return true;
    }

    /** setScreenSaverEnabled */
    public static void b(boolean enabled) {
        s.c().a(enabled);
    }

    /** getAppHomePath */
    public static String o() {
        return l.a().appHomePath();
    }

    /** exists */
    public static boolean j(String path) {
        return l.a().exists(path);
    }

    /** mkdir */
    public static void h(String directory) {
        l.a().mkdir(directory);
    }

    /** openOutputStream */
    public static OutputStream l(String path) throws IOException {
        return l.a().g(path);
    }

    /** openInputStream */
    public static InputStream m(String path) throws IOException {
        return l.a().openInputStream(path);
    }

    /** isDirectory */
    public static boolean k(String path) {
        return l.a().isDirectory(path);
    }

    /** listFiles */
    public static String[] g(String directory) throws IOException {
        return l.a().listFiles(directory);
    }

    /** delete */
    public static void i(String path) {
        l.a().c(path);
    }

    /** writeObject to Storage */
    public static boolean a(String name, Object value) {
        return com.codename1.m.x.a().a(name, value);
    }

    /** existsInStorage */
    public static boolean f(String name) {
        return com.codename1.m.x.a().d(name);
    }

    /** deleteStorageFile */
    public static void d(String name) {
        com.codename1.m.x.a().a(name);
    }

    /** createStorageOutputStream */
    public static OutputStream e(String name) throws IOException {
        return com.codename1.m.x.a().b(name);
    }
}
