/*
 * Feeds compass headings to the Qibla screen at a fixed Köln location. It checks the degrees
 * label, the location text rounded to three decimals, a single vibration once the heading is
 * aimed, and that leaving the tab removes every sensor listener.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompassTest extends AppTestBase {

    @Test
    public void theCompassTurnsWithTheHeadingAndShowsWhenItIsAimed() {
        System.setProperty("app.location", "50.9375,6.9603");
        AppDriver app = startInGerman();
        app.tap("Qibla");
        app.tap("Verstanden");

        app.heading(40);
        assertEquals("40°", app.text("DegreesLabel"));
        assertEquals("Dein Standort:\n50.938\n6.960", app.text("CurrentLocationInfo"));
        assertTrue(!AppDriver.printed().contains("vibrate"));

        app.heading(127);
        // The aimed heading is sent twice, yet the log must hold one vibrate line, which splits
        // into two pieces.
        app.heading(127);
        assertEquals("127°", app.text("DegreesLabel"));
        assertTrue("aimed once", AppDriver.printed().split("vibrate: 100").length == 2);

        app.tap("Start");
        assertTrue("leaving stops the tracking", shadowOf(AppDriver.sensors()).getListeners().isEmpty());
    }
}
