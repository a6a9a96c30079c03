/*
 * Android implementation of PlatformBridge that forwards each call to one AndroidPlatform. Alarm
 * schedule and cancel map to scheduleAthanAlarm and cancelAthanAlarm, and storage calls map to the
 * preference methods.
 */
package org.raltabex.app;

import android.view.View;

import com.codename1.z.al;

/**
 * Delegate for Android specific implementations.
 */
public class PlatformDelegate implements PlatformBridge {

    /**
     * Uses the no-argument constructor, so the activity current when this delegate is instantiated
     * becomes the context.
     */
    private AndroidPlatform delegate = new AndroidPlatform();

    @Override
    public boolean i() {
        // Always true because AndroidPlatform.isSupported returns true, so PlatformSelector keeps
        // this implementation whenever it receives one.
        return delegate.isSupported();
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public byte[] readRawResource(String resName) {
        return delegate.readRawResource(resName);
    }

    @Override
    public void tapComponent(al component) {
        // Assumes component.P() returns an Android View; any other object throws
        // ClassCastException here.
        View androidView = (View) component.P();
        delegate.simulateTouch(androidView);
    }

    @Override
    public void updateWidget(int cityId, String cityName, String serializedModel) {
        delegate.updateWidget(cityId, cityName, serializedModel);
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public String getVersionCode() {
        return delegate.getVersionCode();
    }

    @Override
    public String getOsVersion() {
        return delegate.getOsVersion();
    }

    @Override
    public String getDeviceModel() {
        return delegate.getDeviceModel();
    }


    @Override
    public String get(String key) {
        return delegate.get(key);
    }

    @Override
    public void put(String key, String value) {
        delegate.put(key, value);
    }

    @Override
    public void remove(String key) {
        delegate.remove(key);
    }

    @Override
    public void schedule(int vakitIndex, long gmtMillis, long offsetMillis, int alarmType) {
        // The gmtMillis value is passed on as the adhan time.
        delegate.scheduleAthanAlarm(vakitIndex, gmtMillis, offsetMillis, alarmType);
    }

    @Override
    public void cancel(int vakitIndex) {
        delegate.cancelAthanAlarm(vakitIndex);
    }

    @Override
    public String describeAlarms() {
        return delegate.describeAlarms();
    }

}
