/*
 * Loads the converter with one anchor day and a twelve-character month string per year. The tests
 * check month ends, the change of year, and that a date past the last listed year throws
 * IllegalStateException.
 */
package org.raltabex.app.calendar;

import static org.junit.Assert.assertArrayEquals;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** Gregorian to Hijri from one known day and the month lengths of each Hijri year. */
public class HijriConversionRulesTest {
    private final HijriDateConverter converter = new HijriDateConverter();

    @Before
    public void sampleAndTwoYears() {
        Map<String, Object> years = new HashMap<>();
        // Each character gives one month's length: '1' for thirty days and '0' for twenty-nine, as
        // the tests below bear out. 1446 has six of each, which makes 354 days.
        years.put("1446", "101010101010");
        // 1447 ends in '1', so its twelfth month has thirty days and the year has seven long
        // months, 355 days in all.
        years.put("1447", "101010101011");
        Map<String, Object> data = new HashMap<>();
        // Both dates are written day.month.year; this pair ties 7 July 2024 to the first day of
        // 1446.
        data.put("sampleGregDate", "07.07.2024");
        data.put("asHijriDate", "01.01.1446");
        data.put("hijriYearsData", years);
        converter.load(data);
    }

    private int[] hijri(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // clear() drops the current time and other fields so that only the given date is set;
        // Calendar months are zero-based, hence month - 1.
        date.clear();
        date.set(year, month - 1, day);
        // The result is read as {day, month, year}.
        return converter.toHijri(date);
    }

    @Test
    public void aThirtyDayMonthEndsOnItsThirtiethDay() {
        assertArrayEquals(new int[]{1, 1, 1446}, hijri(2024, 7, 7));
        assertArrayEquals(new int[]{30, 1, 1446}, hijri(2024, 8, 5));
        assertArrayEquals(new int[]{1, 2, 1446}, hijri(2024, 8, 6));
    }

    @Test
    public void aTwentyNineDayMonthEndsOnItsTwentyNinthDay() {
        assertArrayEquals(new int[]{29, 2, 1446}, hijri(2024, 9, 3));
        assertArrayEquals(new int[]{1, 3, 1446}, hijri(2024, 9, 4));
    }

    @Test
    public void theYearEndsAfterItsTwelveMonths() {
        assertArrayEquals(new int[]{29, 12, 1446}, hijri(2025, 6, 25));
        // 7 July 2024 plus 354 days is 26 June 2025, the first day of 1447.
        assertArrayEquals(new int[]{1, 1, 1447}, hijri(2025, 6, 26));
        // 26 June 2025 plus 354 days, the last of 1447's 355, is 15 June 2026.
        assertArrayEquals(new int[]{30, 12, 1447}, hijri(2026, 6, 15));
    }

    @Test(expected = IllegalStateException.class)
    public void aYearWithoutDataCannotBeConverted() {
        // The next day would begin 1448, which has no month data.
        hijri(2026, 6, 16);
    }
}
