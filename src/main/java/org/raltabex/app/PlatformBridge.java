/*
 * Contract behind MainApp's nativeBridge. It covers lifecycle hooks, widget updates, simulated
 * taps, raw resource loading and device data, plus storage and alarms from KeyValueStore and
 * AlarmScheduler. PlatformDelegate, PlatformSelector and its nested fallback implement it.
 */
package org.raltabex.app;

import com.codename1.y.b_2;
import com.codename1.z.al;

import org.raltabex.app.settings.AlarmScheduler;
import org.raltabex.picker.KeyValueStore;

/**
 * Provides contract for platform-specific services.
 */
public interface PlatformBridge extends b_2, KeyValueStore, AlarmScheduler {

    void onStart();

    void updateWidget(int cityId, String cityName, String serializedModel);

    void tapComponent(al component);

    byte[] readRawResource(String resName);

    void onStop();

    String getVersionCode();

    String getDeviceModel();

    String getOsVersion();

}
