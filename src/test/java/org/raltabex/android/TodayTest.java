/*
 * Checks the prayer-times page against prayertimes.json for city 1. Every time of the current day
 * appears in the table, and RemainingTime changes within a little over a second. After a rotation,
 * the landscape panel has six VakitTodayAtom entries with the same times and marks the current
 * one. The current day and times come from the same file, so the check holds at any hour.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.picker.ComponentUtil;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TodayTest extends AppTestBase {

    @Test
    public void theBannerCountsDownAndTheTablesShowTodaysTimes() throws Exception {
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        AppDriver app = startInGerman();
        app.tap("Gebetszeiten");

        JsonObject days = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/prayertimes.json")))
                .getAsJsonObject().getAsJsonObject("cities").getAsJsonObject("1");
        LocalDate day = LocalDate.now();
        // The first time of a day entry is compared with the clock. For example, at 03:00 with a
        // first time of 05:10, yesterday's row is used.
        if (LocalTime.now().isBefore(LocalTime.parse(days.get(key(day)).getAsString().split(" ")[0]))) {
            day = day.minusDays(1); // before fajr the day before's isha is current
        }
        String[] times = days.get(key(day)).getAsString().split(" ");
        String table = app.tree();
        for (String time : times) {
            assertTrue(time, table.contains('"' + time + '"'));
        }
        String first = app.text("RemainingTime");
        app.waitMillis(1100);
        assertNotEquals(first, app.text("RemainingTime"));

        assertFalse("upright", ComponentUtil.isLandscape());
        app.rotate();
        app.waitMillis(600);
        assertTrue("turned", ComponentUtil.isLandscape());
        String panel = app.tree();
        assertEquals(6, panel.split("Container VakitTodayAtom").length - 1);
        for (String time : times) {
            assertTrue(time, panel.contains("Label Time \"" + time + "\""));
        }
        LocalTime now = LocalTime.now();
        // From times[1] up to but not including times[2], no entry carries 2.png; at any other
        // time exactly one does.
        boolean sunrise = !now.isBefore(LocalTime.parse(times[1])) && now.isBefore(LocalTime.parse(times[2]));
        assertEquals("the current one is marked, none while the sun rises", sunrise ? 0 : 1, panel.split("2.png\"").length - 1);
    }

    /**
     * Builds the MM-dd key of the day entries; for example, 3 March gives 03-03.
     */
    private static String key(LocalDate day) {
        return String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth());
    }
}
