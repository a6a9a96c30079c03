/*
 * Builds a CalendarManager over twenty December 2026 days that all share the same six times.
 * Listeners record every slot and date event, and the tests drive the manager with fixed instants
 * through updateTime. Slot indexes follow the entry order fajr, sunrise, dhuhr, asr, maghrib,
 * ishaa, numbered 0 to 5. The countdown is checked as hh:mm:ss text.
 */
package org.raltabex.app.calendar;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.raltabex.picker.KeyValueStore;

/** Which slot is current and what the countdown counts to, as the banner shows them. */
public class PrayerSlotRulesTest {
    private final List<String> slots = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private CalendarManager manager;

    @Before
    public void twentyDaysOfTimes() {
        CalendarModel model = new CalendarModel(1, "Köln");
        // Days 10 to 29 are loaded, so any tested day has rows both before and after it.
        for (int day = 10; day < 30; day++) {
            Map<String, Object> row = new HashMap<>();
            row.put("date", day + ".12.2026");
            row.put("fajr", "06:27");
            row.put("sunrise", "08:30");
            row.put("dhuhr", "12:30");
            row.put("asr", "14:10");
            row.put("maghrib", "16:26");
            row.put("ishaa", "18:22");
            model.addEntry(CalendarEntry.fromMap(row));
        }
        Map<String, String> store = new HashMap<>();
        // The manager keeps its stored values in an in-memory map for the test.
        manager = new CalendarManager(model, false, new KeyValueStore() {
            public void put(String key, String value) { store.put(key, value); }
            public void remove(String key) { store.remove(key); }
            public String get(String key) { return store.get(key); }
        }, false);
        // Each slot event is logged as the entry's day of month and the slot index; for example,
        // 13/5 is the 13th's ishaa.
        manager.addSlotListener((entry, index) -> slots.add(entry.calendar.P_().get(Calendar.DAY_OF_MONTH) + "/" + index));
        manager.addDateListener(date -> days.add(date.get(Calendar.DAY_OF_MONTH)));
    }

    private static long at(int day, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(2026, Calendar.DECEMBER, day, hour, minute, 0);
        return time.getTimeInMillis();
    }

    @Test
    public void beforeFajrTheDayBeforesIshaCountsToFajr() {
        // At 05:00 on the 14th, fajr (06:27) has not started, so the current slot is the 13th's
        // ishaa and 1h27m remain until fajr.
        manager.updateTime(at(14, 5, 0));
        assertEquals(List.of("13/5"), slots);
        assertEquals("01:27:00", manager.countdown.toString());
    }

    @Test
    public void betweenSlotsTheLastStartedOneCountsToTheNext() {
        // 13:00 lies after dhuhr (12:30) and before asr (14:10), which gives slot 2 with 1h10m to
        // go.
        manager.updateTime(at(14, 13, 0));
        assertEquals(List.of("14/2"), slots);
        assertEquals("01:10:00", manager.countdown.toString());
        // Reaching asr's exact minute starts slot 3 and adds a second event.
        manager.updateTime(at(14, 14, 10));
        assertEquals(List.of("14/2", "14/3"), slots);
    }

    @Test
    public void afterIshaItCountsToTheNextDaysFajr() {
        // From 23:30 to the 15th's fajr at 06:27 is 6h57m.
        manager.updateTime(at(14, 23, 30));
        assertEquals(List.of("14/5"), slots);
        assertEquals("06:57:00", manager.countdown.toString());
    }

    @Test
    public void theDayChangeIsToldOnceAndKeepsTheIshaSlot() {
        // Crossing midnight reports each new day once. The slot event repeats as 14/5 because the
        // 15th's fajr is still ahead, and 00:01 to 06:27 leaves 6h26m.
        manager.updateTime(at(14, 23, 59));
        manager.updateTime(at(15, 0, 1));
        assertEquals(List.of(14, 15), days);
        assertEquals(List.of("14/5", "14/5"), slots);
        assertEquals("06:26:00", manager.countdown.toString());
    }
}
