/*
 * Chooses a PlatformBridge once, at construction, and forwards nearly every call to it.
 * selectPlatform takes what c_2.a returns for PlatformBridge and falls back to the nested
 * SimulatedPlatform when that is null or its i() is false. The choice goes to ChunkedStorage's
 * constructor and is read back as platform. get and put are not overridden here and come from
 * ChunkedStorage, and getDeviceModel is the one method that ignores the chosen platform.
 */
package org.raltabex.app;

import com.b.a.a_2;
import com.codename1.m.w;
import com.codename1.m.y;
import com.codename1.y.c_2;
import com.codename1.z.al;
import com.codename1.z.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.raltabex.picker.ChunkedStorage;

/**
 * Use CN1 API, if supported or {@link SimulatedPlatform} as a fall-back implementation.
 */
public class PlatformSelector extends ChunkedStorage implements PlatformBridge {

    private final PlatformBridge platform;

    public PlatformSelector() {
        super(selectPlatform());
        // Reads back the inherited delegate field; the cast assumes ChunkedStorage stores there
        // the object given to super.
        platform = (PlatformBridge) delegate;
    }

    /**
     * This method is static because it runs as the argument of super(...), before any instance
     * method may be called.
     */
    private static PlatformBridge selectPlatform() {
        PlatformBridge platform = c_2.a(PlatformBridge.class);
        // The null test comes first, so i() is never called on a missing bridge.
        if(platform==null || !platform.i()) {
            // use dummy API in case of not supported (in simulator or desktop environment)
            platform = new SimulatedPlatform();
        }
        return platform;
    }

    @Override
    public void onStart() {
        platform.onStart();
    }

    @Override
    public void onStop() {
        platform.onStop();
    }

    @Override
    public void remove(String key) {
        // remove bypasses the ChunkedStorage layer and goes straight to the platform.
        platform.remove(key);
    }

    @Override
    public void schedule(int vakitIndex, long gmtMillis, long offsetMillis, int alarmType) {
        platform.schedule(vakitIndex, gmtMillis, offsetMillis, alarmType);
    }

    @Override
    public void updateWidget(int cityId, String cityName, String serializedModel) {
        platform.updateWidget(cityId, cityName, serializedModel);
    }

    @Override
    public void cancel(int vakitIndex) {
        platform.cancel(vakitIndex);
    }

    @Override
    public String describeAlarms() {
        return platform.describeAlarms();
    }

    @Override
    public void tapComponent(al component) {
        platform.tapComponent(component);
    }

    @Override
    public boolean i() {
        return platform.i();
    }

    @Override
    public String getVersionCode() {
        return platform.getVersionCode();
    }

    @Override
    public String getDeviceModel() {
        // Gives "CN1 Simulator" when h_2.n() is true, otherwise the value of a_2.a().
        return h_2.n() ? "CN1 Simulator" : a_2.a();
    }

    @Override
    public String getOsVersion() {
        return platform.getOsVersion();
    }

    @Override
    public byte[] readRawResource(String resName) {
        return platform.readRawResource(resName);
    }

    /**
     * Log some messages to standard output instead of real behavior (when debugging on desktop environment).
     */
    private static class SimulatedPlatform implements PlatformBridge {

        @Override
        public void onStart() {
            // no opt
        }

        @Override
        public void onStop() {
            // no opt
        }

        @Override
        public void remove(String key) {
            w.a(key);
        }

        @Override
        public boolean i() {
            // Returns true, so the simulated bridge counts as usable once selected.
            return true; // no native implementation available (but still works in simulator mode)
        }

        @Override
        public void schedule(int vakitIndex, long gmtMillis, long offsetMillis, int alarmType) {
            // no-op in simulator
        }

        @Override
        public void cancel(int vakitIndex) {
            // no-op in simulator
        }

        @Override
        public String describeAlarms() {
            return "NA";
        }

        @Override
        public void updateWidget(int cityId, String cityName, String serializedModel) {
            // no-op in simulator
        }

        @Override
        public void put(String key, String value) {
            try {
                w.a(key, value);
            } catch (Exception e) {
                System.err.println(key + ":" + value.length());
            }
        }

        @Override
        public String get(String key) {
            return w.b(key, null);
        }

        @Override
        public void tapComponent(al component) {
            System.err.println("simulating tap on: " + component);
        }

        @Override
        public String getVersionCode() {
            return "Sim";
        }

        @Override
        public String getDeviceModel() {
            return "Sim";
        }

        @Override
        public String getOsVersion() {
            return "Sim";
        }

        @Override
        public byte[] readRawResource(String resName) {
            try {
                String desktop = "file://" + System.getProperty("user.dir") + "/src/" + resName;
                InputStream is = h_2.m(desktop);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                y.a(is, bos);
                return bos.toByteArray();
            } catch (IOException e) {
                // IO failures are rethrown unchecked, the same as in AndroidPlatform.
                throw new RuntimeException(e);
            }
        }
    }
}
