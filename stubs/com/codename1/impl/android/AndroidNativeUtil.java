/* Stand-in for the framework's AndroidNativeUtil: the current activity and the lifecycle listeners. */
package com.codename1.impl.android;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AndroidNativeUtil {
    /**
     * These listeners are stored but never called here, while the framework passes activity
     * lifecycle events to them.
     */
    private static final List<Object> LIFECYCLE_LISTENERS = new CopyOnWriteArrayList<>();

    public static Activity getActivity() {
        return d.activity;
    }

    public static Context getContext() {
        return d.br();
    }

    public static void addLifecycleListener(Object listener) {
        LIFECYCLE_LISTENERS.add(listener);
    }

    public static void removeLifecycleListener(Object listener) {
        LIFECYCLE_LISTENERS.remove(listener);
    }
}
