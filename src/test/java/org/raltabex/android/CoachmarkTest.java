package org.raltabex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachmarkTest extends AppTestBase {

    @Test
    public void aCoachmarkShowsOnceAndTheAbortButtonClosesIt() {
        AppDriver app = startInGerman();
        app.tap("Qibla");
        assertNotNull(app.find("CoachmarkOverlay"));
        app.tap("Verstanden");
        assertNull(app.find("CoachmarkOverlay"));

        app.tap("Start");
        app.tap("Qibla");
        assertNull(app.find("CoachmarkOverlay"));
    }
}
