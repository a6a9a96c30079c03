/*
 * Checks that the prayer-time model loaded on the first start is kept: a second start shows the
 * stored city without another request. Once a CalendarManager is built on the event thread from a
 * model covering only yesterday to two days ahead, the next start is expected to make exactly one
 * more request for the following days.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.MainApp;
import org.raltabex.app.calendar.CalendarEntry;
import org.raltabex.app.calendar.CalendarManager;
import org.raltabex.app.calendar.CalendarModel;
import org.raltabex.picker.FormatUtil;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelKeptTest extends AppTestBase {

    /**
     * Splitting the printed output on the request line gives one piece more than there are
     * requests, hence the minus one. For example, two requests with text around them give three
     * pieces.
     */
    private static int requests() {
        return AppDriver.printed().split("GET /api/prayertimes").length - 1;
    }

    @Test
    public void theStoredModelComesBackAndIsExtendedNearItsEnd() throws Exception {
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        startInGerman();
        assertEquals(1, requests());

        AppDriver again = AppDriver.start();
        assertEquals("Köln (Deutschland)", again.text("VakitLocation"));
        assertEquals("no request for a stored model", 1, requests());

        again.onEdtAndWait(() -> {
            CalendarModel shortModel = new CalendarModel(1, "Köln (Deutschland)");
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -1);
            // Four rows starting yesterday give dates up to two days ahead. All six times of row i
            // are set to 00:0i, so tomorrow's row holds 00:02.
            for (int i = 0; i < 4; i++, day.add(Calendar.DATE, 1)) {
                Map<String, Object> row = new HashMap<>();
                row.put("date", FormatUtil.formatCalendarDate(day));
                for (String slot : new String[]{"fajr", "sunrise", "dhuhr", "asr", "maghrib", "ishaa"}) {
                    row.put(slot, "00:0" + i);
                }
                shortModel.addEntry(CalendarEntry.fromMap(row));
            }
            return new CalendarManager(shortModel, true, MainApp.getNativeBridge());
        });
        AppDriver third = AppDriver.start();
        third.waitMillis(1500);
        assertEquals("a silent update for the following days", 2, requests());
    }
}
