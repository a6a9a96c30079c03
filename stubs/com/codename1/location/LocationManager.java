/*
 * Stand-in for the framework's LocationManager under its readable name, which part of the app uses:
 * the same device location as the obfuscated one (the system property app.location).
 */
package com.codename1.location;

import java.io.IOException;

public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    private LocationListener listener;

    public static LocationManager getLocationManager() {
        return INSTANCE;
    }

    public boolean isGPSDetectionSupported() {
        return true;
    }

    public boolean isGPSEnabled() {
        return f.deviceLocation() != null;
    }

    /** getCurrentLocation; without a fix the location is unavailable (IOException). */
    public Location getCurrentLocation() throws IOException {
        Location location = f.deviceLocation();
        if (location == null) {
            throw new IOException("no location fix");
        }
        return location;
    }

    public void setLocationListener(LocationListener listener) {
        setLocationListener(listener, null);
    }

    public void setLocationListener(LocationListener listener, LocationRequest request) {
        this.listener = listener;
        Location location = f.deviceLocation();
        if (listener != null && location != null) {
            com.codename1.z.s.c().a(() -> {
                if (this.listener == listener) {
                    listener.locationUpdated(location);
                }
            });
        }
    }
}
