/*
 * Stand-in for the framework's CodenameOneActivity: the Android activity the app's launcher
 * activity extends. Robolectric runs it as any activity.
 */
package com.codename1.impl.android;

import android.app.Activity;

public class CodenameOneActivity extends Activity {
    private boolean waitingForResult;

    /** getApp */
    protected Object a() {
        return null;
    }

    /** isWaitingForResult: the activity came back from another one */
    protected boolean k() {
        return waitingForResult;
    }

    /** setWaitingForResult */
    protected void d(boolean waiting) {
        waitingForResult = waiting;
    }

    /** restoreAfterResume */
    protected void d() {
    }

    /** setBackgroundRestored */
    protected void b(boolean value) {
    }

    /** isBackground: kept running in the background on stop */
    protected boolean f() {
        return false;
    }

    /** getBuildKey */
    public String j() {
        return null;
    }

    /** isNativeShareSupported for a type */
    public boolean a(String type) {
        return false;
    }
}
