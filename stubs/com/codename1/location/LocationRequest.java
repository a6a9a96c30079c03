/* Stand-in for the framework's LocationRequest: a priority and an interval. */
package com.codename1.location;

public class LocationRequest {
    /** PRIORITY_HIGH_ACCURACY */
    public static final int c = 2;

    private final int priority;
    private final long interval;

    public LocationRequest(int priority, long interval) {
        this.priority = priority;
        this.interval = interval;
    }
}
