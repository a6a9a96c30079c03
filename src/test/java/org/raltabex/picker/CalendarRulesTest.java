/*
 * Checks CalendarUtil date helpers. isBetween compares whole days, and its flag decides whether
 * the end days count. daysBetweenIgnoringTime counts calendar days and leaves its input's day
 * unchanged. calendarOf rolls an overflowing day into the next month at midnight.
 */
package org.raltabex.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class CalendarRulesTest {

    @Test
    public void isBetweenComparesDaysAndHonoursInclusive() {
        // Arguments run day, month (1-based), year, then hour, minute, second; start is late on 1
        // March and end is early on 10 March.
        Calendar start = CalendarUtil.calendarFromDateTime(1, 3, 2025, 23, 0, 0);
        Calendar end = CalendarUtil.calendarFromDateTime(10, 3, 2025, 1, 0, 0);
        Calendar onStartDay = CalendarUtil.calendarFromDateTime(1, 3, 2025, 8, 0, 0);
        Calendar inside = CalendarUtil.calendarOf(5, 3, 2025);
        Calendar after = CalendarUtil.calendarOf(11, 3, 2025);

        // 08:00 on 1 March is before the 23:00 start yet counts when inclusive, so only the day is
        // compared.
        assertTrue(CalendarUtil.isBetween(onStartDay, start, end, true));
        // Without inclusive, the start day itself is left out.
        assertFalse(CalendarUtil.isBetween(onStartDay, start, end, false));
        assertTrue(CalendarUtil.isBetween(inside, start, end, false));
        // 11 March lies past the end day even with inclusive set.
        assertFalse(CalendarUtil.isBetween(after, start, end, true));
    }

    @Test
    public void daysBetweenIgnoresTheTimeOfDay() {
        Calendar late = CalendarUtil.calendarFromDateTime(28, 2, 2024, 23, 59, 0);
        Calendar early = CalendarUtil.calendarFromDateTime(1, 3, 2024, 0, 1, 0);
        // 2024 is a leap year, so 28 February to 1 March spans 29 February: two days apart though
        // only two minutes separate the times. Reversing the order gives -2.
        assertEquals(2, CalendarUtil.daysBetweenIgnoringTime(late, early));
        assertEquals(-2, CalendarUtil.daysBetweenIgnoringTime(early, late));
        // The call leaves late's day of month at 28.
        assertEquals(28, late.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void calendarOfRollsAnOutOfRangeDayForward() {
        // April has 30 days, so day 31 rolls to 1 May, and the time is set to midnight.
        Calendar rolled = CalendarUtil.calendarOf(31, 4, 2025);
        assertEquals(1, rolled.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MAY, rolled.get(Calendar.MONTH));
        assertEquals(0, rolled.get(Calendar.HOUR_OF_DAY));
    }
}
