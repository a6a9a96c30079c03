/*
 * Checks FormatUtil text helpers. HTTP dates come out in English and GMT under any default zone,
 * and dates are day.month.year with two-digit fields. Wrapping breaks only at spaces, and
 * accent-insensitive comparisons work in both directions. The substring helpers cut at the first
 * or the last marker, and numbers are zero-padded to a minimum width.
 */
package org.raltabex.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class FormattingRulesTest {

    @Test
    public void httpDateIsEnglishGmtWhateverTheZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Istanbul is set so that an hour taken from the local zone would differ from the GMT
            // one; the finally block restores the JVM-wide default for other tests.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"));
            // 2024-03-05 07:08:09 GMT, a Tuesday
            assertEquals("Tue, 05 Mar 2024 07:08:09 GMT", FormatUtil.formatHttpDate(1709622489000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void dateTimeIsDayMonthYearWithOptionalSeconds() {
        Calendar cal = CalendarUtil.calendarFromDateTime(3, 2, 2025, 4, 5, 6);
        assertEquals("03.02.2025", FormatUtil.formatCalendarDate(cal));
        // formatDateTime keeps the seconds; formatDateTimeOptSeconds with false drops them.
        assertEquals("03.02.2025 04:05:06", FormatUtil.formatDateTime(cal.getTimeInMillis()));
        assertEquals("03.02.2025 04:05", FormatUtil.formatDateTimeOptSeconds(cal.getTimeInMillis(), false));
    }

    @Test
    public void wrapTextBreaksBetweenWordsWithoutStraySpaces() {
        assertEquals("ab cd", FormatUtil.wrapText("ab cd", 100));
        assertEquals("word", FormatUtil.wrapText("word", 100));
        // At width 8, "hello world" (11 characters) and "world foo" (9) both exceed the width, so
        // each word lands on its own line with no trailing space.
        assertEquals("hello\nworld\nfoo", FormatUtil.wrapText("hello world foo", 8));
        // Empty input gives empty output.
        assertEquals("", FormatUtil.wrapText("", 5));
    }

    @Test
    public void accentsCompareEqualInBothDirections() {
        // Ş and ş match S and s whichever side carries the accent.
        assertTrue(FormatUtil.equalsIgnoreAccents("Şişli", "Sisli", false));
        assertTrue(FormatUtil.equalsIgnoreAccents("Sisli", "Şişli", false));
        // With the third argument true, İZMİR matches izmir, so both case and the dotted İ are set
        // aside.
        assertTrue(FormatUtil.equalsIgnoreAccents("İZMİR", "izmir", true));
        assertFalse(FormatUtil.equalsIgnoreAccents("Konya", "Kanya", true));
        assertTrue(FormatUtil.startsWithIgnoreAccents("Çanakkale", "can", true));
        // "Ça" is shorter than "can", so it cannot start with it.
        assertFalse(FormatUtil.startsWithIgnoreAccents("Ça", "can", true));
    }

    @Test
    public void substringsCutAtTheRightMarkers() {
        // substringAfter cuts at the first dot, while substringBefore cuts at the last, so both
        // results keep b.
        assertEquals("b.c", FormatUtil.substringAfter("a.b.c", "."));
        assertEquals("a.b", FormatUtil.substringBefore("a.b.c", "."));
        // A missing marker gives null, not the whole string.
        assertNull(FormatUtil.substringAfter("abc", "."));
        assertEquals("Köln", FormatUtil.substringBetween("Köln (Köln)", "(", ")"));
    }

    @Test
    public void numbersArePadded() {
        assertEquals("03", FormatUtil.padNumber(3, 2));
        // A number wider than the width is not cut.
        assertEquals("123", FormatUtil.padNumber(123, 2));
    }
}
