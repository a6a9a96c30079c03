/* Stand-in for the framework's Location (obfuscated com.codename1.location.d). */
package com.codename1.location;

public class d {
    private final double latitude;
    private final double longitude;

    public d(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** getLatitude */
    public double a() {
        return latitude;
    }

    /** getLongitude */
    public double b() {
        return longitude;
    }
}
