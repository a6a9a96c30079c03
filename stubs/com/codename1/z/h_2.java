/*
 * Stand-in for the framework's static facade CN (obfuscated com.codename1.z.h_2): hands each call
 * to the Display, FileSystemStorage or a device stand-in.
 */
package com.codename1.z;

import com.codename1.m.l;

import java.io.IOException;
import java.io.OutputStream;

public class h_2 {
    private static Boolean lockedPortrait;

    /** callSerially */
    public static void a(Runnable task) {
        s.c().a(task);
    }

    /** invokeAndBlock */
    public static void c(Runnable task) {
        s.c().invokeAndBlock(task);
    }

    /** execute: opens a URL outside the app. */
    public static void b(String url) {
        System.out.println("execute: " + url);
    }

    /** The platform name. */
    public static String m() {
        return s.c().ab();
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

    /** mkdir */
    public static void h(String directory) {
        l.a().mkdir(directory);
    }

    /** openOutputStream */
    public static OutputStream l(String path) throws IOException {
        return l.a().g(path);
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
}
