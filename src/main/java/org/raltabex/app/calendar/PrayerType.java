package org.raltabex.app.calendar;

/**
 * Six daily prayer times in day order; their ordinals are the prayer indexes that VakitTable maps
 * to grid columns 1 to 6.
 */
public enum PrayerType {
    FAJR, SUNRISE, DHUHR, ASR, MAGHRIB, ISHA;

    @Override
    public String toString() {
        return toLowerCaseName();
    }

    public String toLowerCaseName() {
        // For example FAJR becomes "fajr".
        return super.toString().toLowerCase();
    }

    public static int count() {
        return PrayerType.values().length;
    }

    public static PrayerType fromIndex(int index) {
        return PrayerType.values()[index];
    }

    public static int firstIndex() {
        return FAJR.ordinal();
    }
}
