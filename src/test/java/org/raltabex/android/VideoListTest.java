/*
 * Checks that the video list falls back to a connection-issue image while nothing is served. After
 * serving starts, a retry must fill it with four entries and a German label, and request
 * thumbnails at the hqdefault quality.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends AppTestBase {

    @Test
    public void theVideosAreListedAndARetryLoadsThemAfterAnOutage() throws Exception {
        AppDriver app = startInGerman();
        app.tap("Videos");
        // No server is running yet, so no entry appears and the connection-issue image is shown in
        // its place.
        assertNull(app.find("MediaEntry"));
        assertNotNull(app.find("connectionIssue.png"));

        serveQuietly();
        app.tap("Erneut versuchen");
        // Splitting the tree dump on the entry marker gives one more piece than there are entries,
        // so four entries give five pieces, hence the minus one.
        assertEquals(4, app.tree().split("Container MediaEntry").length - 1);
        assertTrue(app.tree().contains("TextArea MediaLabel \"Wie verrichtet man die Gebetswaschung?\""));
        assertTrue("the density's quality", AppDriver.printed().contains("quality=hqdefault"));
        assertTrue(AppDriver.printed().contains("-hqdefault.png -> 200"));
    }
}
