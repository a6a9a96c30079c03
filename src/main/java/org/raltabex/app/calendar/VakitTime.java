/*
 * Hour and minute of a prayer time, built only through of, parse or fromCalendar, each of which
 * ends in the range check in of. Comparison, hashing and printing all use those two fields.
 */
package org.raltabex.app.calendar;

import java.util.Calendar;
import java.util.List;

import org.raltabex.picker.FormatUtil;

public class VakitTime {
    private int hour;
    private int minute;

    private VakitTime() {
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isBeforeOrEqual(VakitTime target) {
        return hour < target.hour || (hour == target.hour && minute <= target.minute);
    }

    public boolean isBefore(VakitTime target) {
        // Strict version of isBeforeOrEqual: 05:30 against 05:30 gives false here and true there.
        return hour <= target.hour && (hour < target.hour || minute < target.minute);
    }

    public long toMillis() {
        // Milliseconds since midnight; for example 05:30 gives 5 * 3600000 + 30 * 60000 =
        // 19800000.
        return 3600000 * hour + 60000 * minute;
    }

    @Override
    public boolean equals(Object o) {
        boolean sameSame = false;
        if (o instanceof VakitTime) {
            final VakitTime other = (VakitTime) o;
            sameSame = hour == other.hour && minute == other.minute;
        }
        return sameSame;
    }

    @Override
    public int hashCode() {
        // For example 05:30 hashes to (5 + 85) * 17 + 30 = 1560.
        return (this.hour + 85) * 17 + this.minute;
    }

    @Override
    public String toString() {
        return FormatUtil.padNumber(hour, 2) + ":" + FormatUtil.padNumber(minute, 2);
    }

    public static VakitTime of(int hour, int minute) {
        VakitTime rv = new VakitTime();
        rv.hour = hour;
        rv.minute = minute;
        // Rejects an hour above 23 or a minute above 59, and the message uses toString of the
        // value already built.
        if (hour > 23 || minute > 59) {
            throw new IllegalArgumentException("such a vakit can't exist: " + rv.toString());
        }
        return rv;
    }

    public static VakitTime parse(String time) {
        try {
            // Dots are turned into colons, so "5.30" and "5:30" both give 05:30; any exception
            // while splitting or converting becomes IllegalArgumentException.
            time = time.replace('.', ':');
            final List<String> split = com.codename1.aa.n.b(time, ":");
            return VakitTime.of(com.codename1.m.y.k(split.get(0)), com.codename1.m.y.k(split.get(1)));
        }
        catch (Exception e) {
            throw new IllegalArgumentException("illegal format in string: " + time);
        }
    }

    public static VakitTime fromCalendar(Calendar cal) {
        return of(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
    }
}
