/*
 * Stand-in for the framework's AndroidImplementation (obfuscated com.codename1.impl.android.d): ties
 * the Display to the Android context. Initializing takes the app name and version from the package.
 */
package com.codename1.impl.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.IOException;

public class d extends com.codename1.impl.a_2 {
    private static Context context;
    static Activity activity;

    /** initialize with a context (an activity or a service) */
    public static void a(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (ctx instanceof Activity) {
            activity = (Activity) ctx;
        }
        com.codename1.z.s display = com.codename1.z.s.c();
        if (display.a("AppName", null) == null) {
            display.b("AppName", String.valueOf(ctx.getApplicationInfo().loadLabel(ctx.getPackageManager())));
            try {
                PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                if (info.versionName != null) {
                    display.b("AppVersion", info.versionName);
                }
            } catch (Exception e) {
                // no package information
            }
        }
        com.codename1.z.s.init();
    }

    /** getContext */
    public static Context br() {
        return context;
    }

    /** registers the push callback */
    public static void a(com.codename1.w.c_2 callback) throws IOException {
    }

    /** the lifecycle callback of an activity */
    public static void a(com.codename1.w.d callback, Activity activity) {
    }

    /** the activity stopped */
    public static void e(Activity stopped) {
    }

    /** the activity is destroyed */
    public static void b(Activity destroyed) {
        if (activity == destroyed) {
            activity = null;
        }
    }
}
