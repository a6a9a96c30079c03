/*
 * Without the app.location property the Qibla screen has no position, and after about two seconds
 * the status label asks the user to turn on GPS.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompassNoFixTest extends AppTestBase {

    @Test
    public void withoutALocationTheStatusAsksForGps() {
        AppDriver app = startInGerman();
        app.tap("Qibla");
        app.waitMillis(2200);
        assertEquals("Bitte schalte GPS ein, um die Qibla-Richtung zu bestimmen.", app.text("CurrentLocationInfo"));
    }
}
