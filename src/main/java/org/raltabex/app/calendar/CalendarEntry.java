/*
 * Holds one day's date and its six prayer times in two forms: the calendar and VakitTime fields
 * used by lookups, and the flat hour, minute and date-millis fields listed in flatMetadata.
 * saveFields copies the first form into the second and loadTimes does the reverse, so each must
 * run before code that reads the other form. fromMap builds an entry from one parsed input row.
 * Lookups by index or by PrayerType all go through the times list, and entries compare and sort by
 * calendar day only.
 */
package org.raltabex.app.calendar;

import com.codename1.n.f;
import com.codename1.v.e;
import com.codename1.v.g;
import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.FormatUtil;
import org.raltabex.callback.Callback;

/**
 * Represents the vakit times for one specific day.
 */
public class CalendarEntry implements m, Comparable {

    private static final f isoDateFormat = new f("yyyy-MM-dd");
    private static final f dottedDateFormat = new f("dd.MM.yyyy");
    /**
     * Lookups by PrayerType ordinal and the lastIndex check in indexOfTime both assume the enum's
     * constants match the fajr-to-isha entries of times in count and order.
     */
    public static final PrayerType[] prayers= PrayerType.values();
    public static final int lastIndex = prayers.length-1;
    public  k<Calendar, CalendarEntry> calendar = new k<Calendar, CalendarEntry>("date");
    public  k<VakitTime,CalendarEntry> fajr = new k<VakitTime,CalendarEntry>("fajr");
    public  k<VakitTime,CalendarEntry> sunrise = new k<VakitTime,CalendarEntry>("sunrise");
    public  k<VakitTime,CalendarEntry> dhuhr = new k<VakitTime,CalendarEntry>("dhuhr");
    public  k<VakitTime,CalendarEntry> asr = new k<VakitTime,CalendarEntry>("asr");
    public  k<VakitTime,CalendarEntry> maghrib = new k<VakitTime,CalendarEntry>("maghrib");
    public  k<VakitTime,CalendarEntry> isha = new k<VakitTime,CalendarEntry>("isha");
    /**
     * The order here is fixed as fajr, sunrise, dhuhr, asr, maghrib, isha, so index 0 is fajr and
     * index 5 is isha for getTime, indexOfTime, toString and forEachTime.
     */
    private final List<k<VakitTime,CalendarEntry>> times
            = CollectionUtils.listOf(new k[]{fajr, sunrise, dhuhr, asr, maghrib, isha});
    private final o metadata
            = new o(this, "TakvimEntry",
               calendar, fajr, sunrise, dhuhr, asr, maghrib, isha
    );
    private final g<CalendarEntry> dateMillis
            = new g<CalendarEntry>("date");
    private final e<CalendarEntry> fajrHour
            = new e<CalendarEntry>("fajrH");
    private final e<CalendarEntry> fajrMinute
            = new e<CalendarEntry>("fajrM");
    private final e<CalendarEntry> sunriseHour
            = new e<CalendarEntry>("sunriseH");
    private final e<CalendarEntry> sunriseMinute
            = new e<CalendarEntry>("sunriseM");
    private final e<CalendarEntry> dhuhrHour
            = new e<CalendarEntry>("dhuhrH");
    private final e<CalendarEntry> dhuhrMinute
            = new e<CalendarEntry>("dhuhrM");
    private final e<CalendarEntry> asrHour
            = new e<CalendarEntry>("asrH");
    private final e<CalendarEntry> asrMinute
            = new e<CalendarEntry>("asrM");
    private final e<CalendarEntry> maghribHour
            = new e<CalendarEntry>("maghribH");
    private final e<CalendarEntry> maghribMinute
            = new e<CalendarEntry>("maghribM");
    private final e<CalendarEntry> ishaHour
            = new e<CalendarEntry>("ishaH");
    private final e<CalendarEntry> ishaMinute
            = new e<CalendarEntry>("ishaM");
    private final o flatMetadata
            = new o(this, "TakvimEntry",
            dateMillis,
            fajrHour,
            fajrMinute,
            sunriseHour,
            sunriseMinute,
            dhuhrHour,
            dhuhrMinute,
            asrHour,
            asrMinute,
            maghribHour,
            maghribMinute,
            ishaHour,
            ishaMinute
    );


    /**
     * Only CalendarEntry arguments work, since any other type makes the cast throw
     * ClassCastException; ordering ignores the time of day.
     */
    @Override
    public int compareTo(Object o) {
        return compareDate((CalendarEntry) o);
    }

    /**
     * Saves the values of the inner calendar and the date fields to the corresponding FLAT fields.
     */
    public void saveFields() {
        // The date is stored as epoch milliseconds taken from the calendar's Date, and each prayer
        // time is split into its hour and its minute.
        dateMillis.a(calendar.P_().getTime().getTime());
        fajrHour.a(fajr.P_().getHour());
        fajrMinute.a(fajr.P_().getMinute());
        sunriseHour.a(sunrise.P_().getHour());
        sunriseMinute.a(sunrise.P_().getMinute());
        dhuhrHour.a(dhuhr.P_().getHour());
        dhuhrMinute.a(dhuhr.P_().getMinute());
        asrHour.a(asr.P_().getHour());
        asrMinute.a(asr.P_().getMinute());
        maghribHour.a(maghrib.P_().getHour());
        maghribMinute.a(maghrib.P_().getMinute());
        ishaHour.a(isha.P_().getHour());
        ishaMinute.a(isha.P_().getMinute());
    }

    /**
     * Load all values in the FLAT fields into the calendar and the Times.
     */
    public void loadTimes() {
        // Rebuilds the calendar from the stored epoch milliseconds and each VakitTime from its
        // hour and minute pair.
        calendar.a(CalendarUtil.calendarFromMillis(dateMillis.P_()));
        fajr.a(VakitTime.of(fajrHour.P_(), fajrMinute.P_()));
        sunrise.a(VakitTime.of(sunriseHour.P_(), sunriseMinute.P_()));
        dhuhr.a(VakitTime.of(dhuhrHour.P_(), dhuhrMinute.P_()));
        asr.a(VakitTime.of(asrHour.P_(), asrMinute.P_()));
        maghrib.a(VakitTime.of(maghribHour.P_(), maghribMinute.P_()));
        isha.a(VakitTime.of(ishaHour.P_(), ishaMinute.P_()));
    }

    /**
     * Returns flatMetadata rather than metadata, so the members it lists are the flat fields that
     * saveFields fills and loadTimes reads.
     */
    @Override
    public o a() {
        return flatMetadata;
    }

    /**
     * Finds the slot that contains a time. Index i matches when time i is at or before the given
     * time and the given time is before time i+1; the last slot has no upper bound. With fajr at
     * 05:00 and sunrise at 06:30, a time of 06:00 gives 0, and a time after isha gives 5. A time
     * before fajr matches no slot and gives -1.
     */
    public int indexOfTime(VakitTime time) {
        for (int vakitIndex = 0; vakitIndex < times.size(); vakitIndex++) {
            if (times.get(vakitIndex).P_().isBeforeOrEqual(time) &&
                    (vakitIndex == lastIndex || time.isBefore(times.get(vakitIndex + 1).P_()))) {
                return vakitIndex;
            }
        }
        return -1;
    }

    public VakitTime getTime(int ndx) {
        return times.get(ndx).P_();
    }

    private long startOfDayMillis() {
        if (calendar.P_() == null) {
            throw new IllegalStateException("date must be set first!");
        }
        // Works on a fresh Calendar copy, so truncating it leaves the stored calendar's time of
        // day untouched.
        Calendar cal = Calendar.getInstance();
        cal.setTime(calendar.P_().getTime());
        CalendarUtil.truncateToDay(cal);
        return cal.getTime().getTime();
    }

    /**
     * The alarm moment is the start of the entry's day plus the prayer time's toMillis value; it
     * throws IllegalStateException when no date is set.
     */
    public long getAlarmMillis(PrayerType item) {
        return startOfDayMillis()+ getTimeOf(item).toMillis();
    }

    public VakitTime getTimeOf(PrayerType prayerTime) {
        return times.get(prayerTime.ordinal()).P_();
    }

    public boolean isSameDay(Calendar cal) {
        return CalendarUtil.isSameDay(calendar.P_(), cal);
    }

    public String toString() {
        String str = FormatUtil.formatCalendarDate(calendar.P_());
        // Appends each of the six times in fajr-to-isha order after the formatted date, each one
        // preceded by a space.
        for (k<VakitTime, CalendarEntry> e:times) {
            str += " "+e.f()+">"+e.P_().toString();
        }
        return str;

    }

    /**
     * Compares the two CalendarEntries based on their date.
     *
     * @param other the other entry to compare this one to.
     */
    public int compareDate(CalendarEntry other) {
        Calendar cal = calendar.P_();
        Calendar otherCal = other.calendar.P_();
        if (cal == null || otherCal == null) {
            throw new IllegalStateException("can't compare entries when date is null!");
        }
        // Entries on the same calendar day compare equal even when their times of day differ;
        // otherwise the earlier date sorts first.
        return CalendarUtil.isSameDay(cal, otherCal) ? 0 :
            cal.before(otherCal) ? -1 : 1;
    }

    public void forEachTime(Callback<k<VakitTime, CalendarEntry>> callback) {
        for (k<VakitTime, CalendarEntry> time:times) {
            callback.accept(time);
        }
    }

    /**
     * Returns the key for the prayer in the given ordinal
     * @param ordinal the 0 based index
     * @return the key.
     */
    public static String prayerKey(int ordinal) {
        // Lower-cases the enum constant's toString; an ordinal outside 0..lastIndex throws
        // ArrayIndexOutOfBoundsException.
        return prayers[ordinal].toString().toLowerCase();
    }

    public static CalendarEntry fromMap(Map<String, Object> time) {
        try {
            // Input dates use dd.MM.yyyy. A row that fails to parse, or lacks a key, gives null,
            // which the list handler skips.
            Date date= dottedDateFormat.b(time.get("date").toString());
            CalendarEntry entry = new CalendarEntry();
            entry.calendar.a(CalendarUtil.calendarFromDate(date));
            entry.fajr.a(VakitTime.parse(time.get("fajr").toString()));
            entry.sunrise.a(VakitTime.parse(time.get("sunrise").toString()));
            entry.dhuhr.a(VakitTime.parse(time.get("dhuhr").toString()));
            entry.asr.a(VakitTime.parse(time.get("asr").toString()));
            entry.maghrib.a(VakitTime.parse(time.get("maghrib").toString()));
            // The isha time comes from the input key ishaa, not isha.
            entry.isha.a(VakitTime.parse(time.get("ishaa").toString()));
            return entry;
        } catch (com.codename1.n.e | RuntimeException e) {
            return null;
        }
    }


}
