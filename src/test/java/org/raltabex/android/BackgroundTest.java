/*
 * Checks the daily background image on the prayer-times tab. The first start downloads it. A
 * second start on the same home folder gets 304 for the metadata and still counts one download.
 * After the served image is overwritten with undecodable bytes, a later refresh must still ask
 * again.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends AppTestBase {

    private static int downloads() {
        // Counts successful image downloads by splitting the printed log on that request line: n
        // occurrences give n+1 pieces, so one download yields 1.
        return AppDriver.printed().split("GET /api/files/daily_default.png -> 200").length - 1;
    }

    @Test
    public void theDailyImageIsFetchedOnceADayAndShownWithItsLabel() throws Exception {
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        AppDriver app = startInGerman();
        app.tap("Gebetszeiten");
        app.waitMillis(300);
        assertNotNull(app.find("Vollmond am Nachthimmel"));
        assertTrue(com.codename1.m.x.a().d("vipBGimg"));
        assertEquals(1, downloads());

        AppDriver again = AppDriver.start();
        again.tap("Gebetszeiten");
        again.waitMillis(300);
        assertTrue(AppDriver.printed().contains("GET /api/dailyimage {date="));
        assertTrue(AppDriver.printed().contains("-> 304"));
        assertEquals("not downloaded again", 1, downloads());
        assertNotNull(again.find("Vollmond am Nachthimmel"));

        // bytes that do not decode as an image must not stop later refreshes
        Files.write(home.getRoot().toPath().resolve("server-data/files/daily_default.png"), new byte[]{1, 2, 3});
        // Zeroing the stored refresh time makes the next visit to the tab due for a refresh at
        // once.
        com.codename1.m.w.a("vipBGrefresh", 0L);
        again.tap("Start");
        again.tap("Gebetszeiten");
        again.waitMillis(300);
        // The count is taken after the broken image was fetched, so one more visit must add
        // exactly one metadata request.
        int asked = metaRequests();
        again.tap("Start");
        again.tap("Gebetszeiten");
        again.waitMillis(300);
        assertEquals("asked again after a broken image", asked + 1, metaRequests());
    }

    private static int metaRequests() {
        return AppDriver.printed().split("GET /api/dailyimage ").length - 1;
    }
}
