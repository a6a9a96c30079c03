/*
 * Checks the Hijri date in the home banner. The converter stored under lHijriConverter, loaded
 * through a single /api/hijri request, turns today into three numbers with the month in the
 * middle. The banner's date text must end with them after a non-breaking space and a bar.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.calendar.HijriDateConverter;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HijriDateTest extends AppTestBase {

    @Test
    public void theBannerShowsTodaysHijriDateFromTheServersData() throws Exception {
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        AppDriver app = startInGerman();
        app.waitMillis(1200);

        HijriDateConverter stored = HijriDateConverter.fromRegistry("lHijriConverter");
        int[] hijri = stored.toHijri(Calendar.getInstance());
        // German month names in order; the converter's month is 1-based, hence hijri[1] - 1 as the
        // index.
        String[] months = {"Muharram", "Safar", "Rabi al-awwal", "Rabi al-thani", "Dschumada al-ula", "Dschumada al-achira",
                "Radschab", "Schaban", "Ramadan", "Schawwal", "Dhu l-qada", "Dhu l-hiddscha"};
        String date = app.text("CurrentDate");
        assertTrue(date, date.endsWith("|\u00A0" + hijri[0] + " " + months[hijri[1] - 1] + " " + hijri[2]));
        assertTrue("the time of the load is stored with it", stored.getTimestamp() != null);
        assertEquals(1, AppDriver.printed().split("GET /api/hijri -> 200").length - 1);
    }
}
