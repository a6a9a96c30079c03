/* Stand-in for the maps library's Coord (obfuscated com.codename1.o.c_2). */
package com.codename1.o;

public class c_2 {
    private double latitude;
    private double longitude;

    public c_2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** getLatitude */
    public double b() {
        return latitude;
    }

    /** getLongitude */
    public double a() {
        return longitude;
    }

    /** setLatitude */
    public void b(double latitude) {
        this.latitude = latitude;
    }

    /** setLongitude */
    public void a(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
