/*
 * Static helpers that build, copy, adjust and compare java.util.Calendar values, mostly in the
 * default time zone. Builders such as calendarOf go through calendarAtTime, which zeroes the clock
 * fields, and then overwrite the date fields. Comparisons reduce calendars to epoch milliseconds
 * through compareDates, while isSameDay and compareDays look only at the year, month and day
 * fields. The set and truncate methods change the calendar passed in; the Copy variant and
 * daysBetweenIgnoringTime work on copies, so the caller's calendars stay as they were.
 */
package org.raltabex.picker;

import java.util.Calendar;
import java.util.Date;

public final class CalendarUtil {
  // -- mutators
  public static Calendar copyCalendar(Calendar calendar) {
    // The copy keeps the source's time zone, so field reads on it match the original; the
    // calendarFrom methods below use the default zone instead.
    Calendar copy = Calendar.getInstance(calendar.getTimeZone());
    copy.setTime(calendar.getTime());
    return copy;
  }

  public static void setCalendarTime(Calendar to, Calendar from) {
    to.setTime(from.getTime());
  }

  public static void setHourMinute(Calendar cal, int hour, int min) {
    cal.set(Calendar.HOUR_OF_DAY, hour);
    cal.set(Calendar.MINUTE, min);
  }

  public static void setYearMonthDay(Calendar cal, int y, int m, int d) {
    cal.set(Calendar.YEAR, y);
    // m is zero-based as in Calendar.MONTH, so 0 is January, unlike calendarOf, which takes 1 to
    // 12.
    cal.set(Calendar.MONTH, m);
    cal.set(Calendar.DAY_OF_MONTH, d);
  }

  // -- constructors and transformers
  public static Calendar addField(long date, int field, int amount) {
    Calendar cal = calendarFromMillis(date);
    cal.add(field, amount);
    return cal;
  }

  public static Calendar addFieldCopy(Calendar cal, int field, int amount) {
    Calendar result = copyCalendar(cal);
    result.add(field, amount);
    return result;
  }

  public static Calendar calendarFromDate(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal;
  }

  public static Calendar calendarFromMillis(long date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date(date));
    return cal;
  }

  public static Calendar calendarAtTime(long date, int hour, int min, int sec) {
    Calendar result = Calendar.getInstance();
    result.setTime(new Date(date));
    result.set(Calendar.HOUR_OF_DAY, hour);
    result.set(Calendar.MINUTE, min);
    result.set(Calendar.SECOND, sec);
    result.set(Calendar.MILLISECOND, 0);
    return result;
  }

  public static Calendar calendarFromDateTime(
          final int dd, final int MM, final int yyyy,
          final int HH, final int mm, final int ss) {
    Calendar cal = calendarOf(dd, MM, yyyy);
    cal.set(Calendar.HOUR_OF_DAY, HH);
    cal.set(Calendar.MINUTE, mm);
    cal.set(Calendar.SECOND, ss);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  public static Calendar calendarOf(int dd, int MM, int yyyy) {
    // Starting from epoch millis 0 with the clock set to midnight leaves every field not set below
    // at zero in the default zone.
    Calendar cal = calendarAtTime(0, 0, 0, 0);
    cal.set(Calendar.YEAR, yyyy);
    cal.set(Calendar.MONTH, MM - 1); // month is zero-based
    cal.set(Calendar.DAY_OF_MONTH, dd);
    return cal;
  }

  /**
   * Changes and returns the same instance; pass a copy to keep the original.
   */
  public static Calendar truncateToDay(Calendar cal) {
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  // -- comparison and query
  public static int compareCalendars(Calendar a, Calendar b) {
    return compareDates(a.getTime(), b.getTime());
  }

  public static int compareDates(Date a, Date b) {
    final long at = a.getTime();
    final long bt = b.getTime();
    return at < bt ? -1 : (at == bt ? 0 : 1);
  }

  // returns 0 for the same day, otherwise compares the exact times.
  public static int compareDays(Calendar a, Calendar b) {
    return isSameDay(a, b) ? 0 : compareDates(a.getTime(), b.getTime());
  }

  public static boolean isSameDay(Calendar a, Calendar b) {
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
            && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
            && a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
  }

  public static boolean isBetween(Calendar a, Calendar b, Calendar c, boolean inclusive) {
    // ca <= 0 means a falls on or after b's day, and cb <= 0 means a falls on or before c's day;
    // with inclusive false, a day equal to either end fails. For example, with b on the 1st and c
    // on the 3rd, a on the 3rd passes only when inclusive is true.
    final int ca = compareDays(b, a);
    final int cb = compareDays(a, c);
    return (inclusive || !(ca == 0 || cb == 0)) && (ca <= 0 && cb <= 0);
  }

  public static int daysBetween(Calendar a, Calendar b) {
    long diff = b.getTime().getTime() - a.getTime().getTime();
    // Dividing by a day in milliseconds and rounding absorbs a one-hour daylight-saving shift: 23
    // hours is 0.958 days, which rounds to 1.
    return (int) Math.round(diff / (24 * 60 * 60 * 1e3));
  }

  public static int daysBetweenIgnoringTime(Calendar a, Calendar b) {
    Calendar ca = copyCalendar(a);
    Calendar cb = copyCalendar(b);
    ca = truncateToDay(ca);
    // Both copies sit at midnight, so the result counts calendar days: 23:00 on one day to 01:00
    // the next gives 1, where daysBetween alone would round 2 hours to 0.
    cb = truncateToDay(cb);
    return daysBetween(ca, cb);
  }

  // -- unit conversions
  public static long toSeconds(long millis) { return millis / 1000L; }
  public static long toMinutes(long millis) { return toSeconds(millis) / 60L; }
  public static long toHours(long millis) { return toMinutes(millis) / 60L; }

  /**
   * The 60L widens the product to long before multiplying, so large minute counts do not overflow
   * int.
   */
  public static long minutesToMillis(int min) { return min * 60L * 1000; }
}
