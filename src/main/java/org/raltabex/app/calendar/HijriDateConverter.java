package org.raltabex.app.calendar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.Logger;

/**
 * Converts Gregorian dates to Hijri from one known date pair plus per-year month-length bitmaps,
 * and can be stored and restored.
 */
public class HijriDateConverter implements com.codename1.m.j {

    /**
     * Stays null until register is called.
     */
    private Long timestamp;
    private int[] sampleGregorian;
    private int[] sampleHijri;
    private final Logger log = Logger.forObject(this);

    /** Mapping from a set of years to bit-maps for that year. */
    private final Map<Integer, boolean[]> yearBitmaps = new HashMap<>();

    /**
     * Determines the number of days in the given Hijri month.
     * Note that this conversion is based on a fixed set of years
     * that must be known before this converter can be used!
     *
     * @param h the Hijri year
     * @param m the Hijri month
     * @return 30 or 29, throws an Exception for unknown years or invalid months
     */
    private int daysInMonth(int h, int m) {
        // A missing year gives a NullPointerException and a short bitmap an index error. The month
        // range is checked first, so a bad month always reports as IllegalArgumentException.
        try {
            // fails with an exception if the datasets lack the requested year or month
            return yearBitmaps.get(h)[m - 1] ? 30 : 29;
        } catch (final Exception ex) {
            // datasets obviously do not contain the requested information
            if (m < 1 || m > 12) {
                throw new IllegalArgumentException("month must be between 1 and 12");
            } else {
                // unknown dataset -> there is no way to determine this value
                if (!yearBitmaps.containsKey(h)) {
                    throw new IllegalStateException("given year is missing in datasets!");
                } else {
                    // The year is known but its bitmap is too short for this month; the original
                    // exception propagates.
                    throw ex;
                }
            }
        }
    }

    /**
     * Calculates the number of days in the given Hijri year based on the provided datasets.
     * Note that this conversion is based on a fixed set of years that must be known before this converter can be used!
     *
     * @param h The Hijri year
     * @return number of days in a Hijri year
     */
    private int daysInYear(final int h) {
        // For example, six 30-day and six 29-day months give 354.
        int days = 0;
        for (int m = 1; m <= 12; m++) {
            days += daysInMonth(h, m);
        }
        return days;
    }

    /**
     * hDate is {day, month, year}, 1-based. Day 5 of month 3 after months of 30 and 29 days gives
     * 64. A month outside 1-12 sums the whole year and ignores the day.
     */
    public int dayOfYear(final int[] hDate) {
        final int d = hDate[0], m = hDate[1], h = hDate[2];
        int days = 0;
        for (int i = 1; i <= 12; ++i) {
            if (i == m) {
                days += d;
                break;
            }
            days += daysInMonth(h, i);
        }
        return days;
    }

    /**
     * Converts the passed Gregorian date into a Hijri date.
     *
     * @param gregorianDate The date to convert
     * @return An array that has the day, month, and year as its contents
     */
    public int[] toHijri(final Calendar gregorianDate) {
        // Requires load or a restore from storage first.
        if (sampleGregorian == null) {
            throw new IllegalStateException("converter is missing data for conversion capability!");
        }
        final Calendar sampleGregorianDate = CalendarUtil.calendarOf(sampleGregorian[0], sampleGregorian[1] , sampleGregorian[2]);
        // The zero-based offset of the sample within its Hijri year, so days counts from that
        // year's first day. A sample on day 1 of month 1 gives 0.
        final int idxDays = dayOfYear(sampleHijri) - 1;
        // Precondition: the date is not before the first day of the sample's Hijri year, since the
        // loops below only count forward.
        int days = CalendarUtil.daysBetweenIgnoringTime(sampleGregorianDate, gregorianDate) + idxDays;
        int h = sampleHijri[2];
        // Each year passed through needs a bitmap, otherwise IllegalStateException.
        for (;;) {
            final int hy = daysInYear(h);
            if (days >= hy) {
                days -= hy;
                ++h;
            }
            else {
                break;
            }
        }
        int hm = 1;
        // The remaining days are fewer than a year, so this ends by month 12 when the bitmap is
        // complete.
        for (;;) {
            final int hmm = daysInMonth(h, hm);
            if (days >= hmm) {
                days -= hmm;
                ++hm;
            }
            else {
                break;
            }
        }
        // Converts the zero-based remainder to a 1-based day: 0 becomes day 1.
        return new int[] { days + 1, hm, h };
    }

    /**
     * One character per month. '1' means 30 days and any other character means 29.
     */
    public void setYearData(final int year, final String encodedBits) {
        final boolean[] decoded = decodeBits(encodedBits);
        yearBitmaps.put(year, decoded);
    }

    /**
     * The inverse of decodeBits, so stored bitmaps read back unchanged.
     */
    private String encodeBits(final boolean[] bits) {
        final int len = bits.length;
        String result = "";
        for (int i = 0; i < len; i++) {
            boolean value = bits[i];
            result += (value ? '1' : '0');
        }
        return result;
    }

    private boolean[] decodeBits(final String encodedBits) {
        final int len = encodedBits.length();
        boolean[] result = new boolean[len];
        for (int i = 0; i < len; i++) {
            char ch = encodedBits.charAt(i);
            boolean value = ch == '1';
            result[i] = value;
        }
        return result;
    }

    /**
     * Dates are dd.MM.yyyy strings. hijriYearsData maps year strings to bit strings.
     */
    public void load(final Map data) {
        final String gDate = (String) data.get("sampleGregDate");
        final String hDate = (String) data.get("asHijriDate");
        final Map hijriData = (Map) data.get("hijriYearsData");
        this.sampleGregorian = parseDate(gDate);
        this.sampleHijri = parseDate(hDate);
        // Cleared so years from an earlier load do not survive.
        this.yearBitmaps.clear();
        CollectionUtils.forEachEntry(hijriData, YearDataListener.create(this));
        log.logDebug("populated:___");
        log.logDebug("sample gDate: " + gDate);
        log.logDebug("sample hDate: " + hDate);
        log.logDebug("datasets: " + hijriData);
    }

    public void register(final String objName, final long timeMs) {
        this.timestamp = timeMs;
        com.codename1.m.y.a(this);
        com.codename1.m.x.a().a(objName, this);
    }

    public static HijriDateConverter fromRegistry(final String objName) {
        // register the class so that stored instances can be read
        com.codename1.m.y.a(new HijriDateConverter());
        return (HijriDateConverter) com.codename1.m.x.a().f(objName);
    }

    /**
     * Get the stored timestamp, null if timestamp was never set
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns {day, month, year}. A non-numeric token throws NumberFormatException, and fewer than
     * three tokens an index error.
     */
    private int[] parseDate(final String DdMmYyyy) {
        final String[] tokens = com.codename1.m.y.b(DdMmYyyy, ".");
        return new int[] { Integer.parseInt(tokens[0]), Integer.parseInt(tokens[1]), Integer.parseInt(tokens[2]) };
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public void a(final DataOutputStream dataOutputStream) throws IOException {
        // The write order must match the read order in the reading method below.
        com.codename1.m.y.a(timestamp, dataOutputStream);
        com.codename1.m.y.a(sampleGregorian, dataOutputStream);
        com.codename1.m.y.a(sampleHijri, dataOutputStream);
        for (final Map.Entry<Integer, boolean[]> entry : yearBitmaps.entrySet()) {
            final Integer year = entry.getKey();
            final boolean[] bits = entry.getValue();
            final String encodedBits = encodeBits(bits);
            com.codename1.m.y.a(year, dataOutputStream);
            com.codename1.m.y.a((Object) encodedBits, dataOutputStream);
        }
    }

    @Override
    public void a(final int i, final DataInputStream dataInputStream) throws IOException {
        timestamp = (Long) com.codename1.m.y.a(dataInputStream);
        sampleGregorian = (int[]) com.codename1.m.y.a(dataInputStream);
        sampleHijri = (int[]) com.codename1.m.y.a(dataInputStream);

        // Year entries are read until the stream is exhausted, so they must come last.
        while (dataInputStream.available() > 0) {
            int year = (Integer) com.codename1.m.y.a(dataInputStream);
            String encodedBits = (String) com.codename1.m.y.a(dataInputStream);
            boolean[] bits = decodeBits(encodedBits);
            yearBitmaps.put(year, bits);
        }
    }

    @Override
    public String b() {
        return HijriDateConverter.class.getSimpleName();
    }
}
