/*
 * Checks that an important date falling on today is named in the home banner, and that the
 * prayer-times page shows tomorrow's entry as the next one to come. Before serving,
 * importantdates.json is edited so that its items list starts with two German entries built from
 * the current calendar. This keeps the expectations true on any day the test runs.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.picker.FormatUtil;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportantDatesTest extends AppTestBase {

    @Test
    public void todaysDateIsInTheBannerAndThePickerOpensAtTheNextOne() throws Exception {
        Calendar now = Calendar.getInstance();
        String today = FormatUtil.formatCalendarDate(now);
        // A clone, so adding a day leaves now as it is. Each entry takes its year from its own
        // calendar, so a run on 31 December gives tomorrow's entry the next year.
        Calendar next = (Calendar) now.clone();
        next.add(Calendar.DATE, 1);
        String tomorrow = FormatUtil.formatCalendarDate(next);
        serveQuietly(data -> {
            replace(data.resolve("importantdates.json"), "\"items\": [", "\"items\": [{\"lang\": \"de\", \"year\": "
                    + now.get(Calendar.YEAR) + ", \"date\": \"" + today + "\", \"name\": \"Testtag\", \"updatedAt\": 1765152000000},"
                    + "{\"lang\": \"de\", \"year\": " + next.get(Calendar.YEAR) + ", \"date\": \"" + tomorrow
                    + "\", \"name\": \"Morgentag\", \"updatedAt\": 1765152000000},");
        });
        storeCity(1, "Köln (Deutschland)");
        AppDriver app = startInGerman();
        app.waitMillis(2500);
        assertEquals("Testtag", app.text("ImportantDate"));

        app.tap("Gebetszeiten");
        assertTrue("the next date to come", app.tree().contains("TextArea \"Morgentag\\n" + tomorrow + "\""));
        assertTrue(com.codename1.m.x.a().d("importantDates_de"));
    }
}
