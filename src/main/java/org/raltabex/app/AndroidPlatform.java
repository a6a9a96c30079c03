/*
 * Android side of the platform services. Alarm, widget and alarm-description calls go to
 * AthanService with the held Context. The KeyValueStore methods read and write strings in the
 * app's default SharedPreferences. The rest report package version, device and OS, send a
 * synthetic tap to a View and load a raw resource's bytes. PlatformDelegate creates one with the
 * no-argument constructor and forwards its bridge calls here.
 */
package org.raltabex.app;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.m.y;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.raltabex.app.athan.AthanService;
import org.raltabex.picker.KeyValueStore;

public class AndroidPlatform implements KeyValueStore {
    /**
     * Context handed to AthanService and to every preference lookup; it is set once at
     * construction.
     */
    private final Context context;

    public AndroidPlatform() {
        // Takes the current activity from Codename One's Android utilities, so this constructor
        // needs an activity to exist already.
        context = AndroidNativeUtil.getActivity();
    }

    public AndroidPlatform(Context context) {
        this.context = context;
    }

    public void onStart() {
        // no-op
    }

    public void onStop() {
        // no-op
    }

    public void scheduleAthanAlarm(int vakitIndex, long adhanTime, long offsetMillis, int alarmType) {
        AthanService.scheduleAdhan(context, vakitIndex, adhanTime, offsetMillis, alarmType);
    }

    public void cancelAthanAlarm(int vakitIndex) {
        AthanService.cancelAlarm(context, vakitIndex);
    }

    public String describeAlarms() {
        return AthanService.describeAlarms(context);
    }

    @Override
    public void put(String key, String value) {
        putPreference(context, key, value);
    }

    @Override
    public String get(String key) {
        return getPreference(context, key);
    }

    @Override
    public void remove(String key) {
        removePreference(context, key);
    }

    public void putPreference(Context context, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get right after a put already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public String getPreference(Context context, String key) {
        // Gives null for a key that was never stored or was removed, and that null is what
        // KeyValueStore.get returns.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public void removePreference(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    public void simulateTouch(View view) {
        // Sends a press and then a release at (50, 50) in the view's own coordinates. The press
        // carries event time uptime+100 ms and the release comes 300 ms later. Both are dispatched
        // synchronously in that order.
        long downTime = SystemClock.uptimeMillis();
        long eventTime = SystemClock.uptimeMillis() + 100;
        float x = 50.0f;
        float y = 50.0f;
        int metaState = 0;

        MotionEvent pressEvent = MotionEvent.obtain(
                        downTime,
                        eventTime,
                        MotionEvent.ACTION_DOWN,
                        x,
                        y,
                        metaState
        );

        MotionEvent releaseEvent = MotionEvent.obtain(
                        downTime + 300,
                        eventTime + 300,
                        MotionEvent.ACTION_UP,
                        x,
                        y,
                        metaState
        );
        view.dispatchTouchEvent(pressEvent);
        view.dispatchTouchEvent(releaseEvent);
    }

    public boolean isSupported() {
        return true;
    }

    public void updateWidget(int cityId, String cityName, String serializedModel) {
        AthanService.updateWidget(context, cityId, cityName, serializedModel);
    }

    public String getVersionCode() {
        // "NA" stays the result if the package lookup throws; otherwise the integer version code
        // becomes decimal text, e.g. 42 becomes "42".
        String version = "NA";
        try {
            int versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
            version = versionCode + "";
        } catch (Exception e) {
            // suppress
        }
        return version;
    }

    public String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public byte[] readRawResource(String resName) {
        try {
            String androidFilter = resName.toLowerCase();
            String type = "raw";
            // The name is lower-cased first and the regex strips only the last extension, so
            // "Adhan.MP3" becomes "adhan" and "a.b.mp3" becomes "a.b".
            androidFilter = androidFilter.replaceFirst("[.][^.]+$","");
            // This local variable shadows the field and comes from AndroidNativeUtil.getContext().
            Context context = AndroidNativeUtil.getContext();
            String schema = ContentResolver.SCHEME_ANDROID_RESOURCE;
            Uri resUri = Uri.parse(schema + "://" + context.getPackageName() + "/" + type + "/" + androidFilter);
            InputStream is = context.getContentResolver().openInputStream(resUri);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            y.a(is, bos);
            return bos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
