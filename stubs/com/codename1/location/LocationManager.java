/*
 * Stand-in for the framework's LocationManager under its readable name, which part of the app uses
 * (the obfuscated one, f, hands on to it). The device's location comes from the system property
 * app.location ("lat,lng"); when it is unset there is no fix, and asking for the current location
 * fails. A listener gets the fix on the EDT when it is registered.
 */
package com.codename1.location;

import java.io.IOException;

public class LocationManager {
    private static final LocationManager INSTANCE = new LocationManager();

    private LocationListener listener;

    public static LocationManager getLocationManager() {
        return INSTANCE;
    }

    /** The device's location, or null without a fix. */
    private static Location deviceLocation() {
        String value = System.getProperty("app.location");
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",");
        return new Location(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }

    public boolean isGPSDetectionSupported() {
        return true;
    }

    public boolean isGPSEnabled() {
        return deviceLocation() != null;
    }

    /** getCurrentLocation; without a fix the location is unavailable (IOException). */
    public Location getCurrentLocation() throws IOException {
        Location location = deviceLocation();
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
        Location location = deviceLocation();
        if (listener != null && location != null) {
            com.codename1.z.s.c().a(() -> {
                if (this.listener == listener) {
                    listener.locationUpdated(location);
                }
            });
        }
    }
}
