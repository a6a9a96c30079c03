/*
 * Stand-in for the framework's LocationManager (obfuscated com.codename1.location.f): hands each
 * call on to the readable LocationManager, with a listener slot of its own.
 */
package com.codename1.location;

import java.io.IOException;

public class f {
    private static final f INSTANCE = new f();

    private final LocationManager manager = new LocationManager();

    public static f getLocationManager() {
        return INSTANCE;
    }

    /** getCurrentLocation; without a fix the location is unavailable (IOException). */
    public d getCurrentLocation() throws IOException {
        return manager.getCurrentLocation();
    }

    public void setLocationListener(e listener) {
        manager.setLocationListener(listener == null ? null : new LocationListener() {
            @Override
            public void locationUpdated(Location location) {
                listener.a(location);
            }

            @Override
            public void providerStateChanged(int newState) {
                listener.a(newState);
            }
        });
    }

    public boolean isGPSDetectionSupported() {
        return manager.isGPSDetectionSupported();
    }

    public boolean isGPSEnabled() {
        return manager.isGPSEnabled();
    }
}
