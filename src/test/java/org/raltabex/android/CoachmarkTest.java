/*
 * Checks the Qibla coachmarks. The first visit shows one overlay, and switching tabs while it is
 * open does not stack a second. Dismissing it reveals the map's hint. A later visit shows none.
 */
package org.raltabex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachmarkTest extends AppTestBase {

    @Test
    public void aCoachmarkShowsOnceAndTheAbortButtonClosesIt() throws Exception {
        System.setProperty("app.location", "50.9375,6.9603");
        serveQuietly();
        AppDriver app = startInGerman();
        app.tap("Qibla");
        assertNotNull(app.find("CoachmarkOverlay"));
        app.tap("Moscheen");
        // The #2 suffix looks up a second element with that name; its absence means only one
        // overlay is open.
        assertNull("one overlay at a time", app.find("CoachmarkOverlay#2"));
        app.tap("Verstanden");
        assertNotNull("then the map's", app.find("Tippe hier, um Moscheen in der Nähe als Liste zu sehen."));
        app.tap("Verstanden");
        assertNull(app.find("CoachmarkOverlay"));

        app.tap("Start");
        app.tap("Qibla");
        assertNull(app.find("CoachmarkOverlay"));
    }
}
