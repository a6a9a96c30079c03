/* Stand-in for the framework's Location under its readable name, which part of the app uses. */
package com.codename1.location;

public class Location extends d {
    public Location(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
