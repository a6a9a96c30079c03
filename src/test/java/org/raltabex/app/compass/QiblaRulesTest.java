/*
 * Feeds a QiblaTracker an orientation source whose roll the test sets, with azimuth and pitch
 * fixed at zero, and a German model built from the theme resource. After locationUpdated and
 * updateNeedle, the model's offset is checked for two locations. aimedAt sets the roll, gives the
 * model its negative as heading, and reads isAligned.
 */
package org.raltabex.app.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.location.Location;

import org.junit.Before;
import org.junit.Test;
import org.raltabex.app.settings.Language;

/** The Qibla offset from a location, and when the heading counts as aimed at it. */
public class QiblaRulesTest {
    /**
     * Read by the source's getRoll, so each test can steer the sensor.
     */
    private float roll;
    private ArrowCompassModel model;
    private QiblaTracker tracker;

    @Before
    public void trackerWithAHandHeldSensor() throws Exception {
        model = new ArrowCompassModel(com.codename1.z.k.e.c("/theme"), Language.GERMAN);
        tracker = new QiblaTracker(model, new OrientationSource() {
            public float getAzimuth() { return 0; }
            public void setActive(boolean on) { }
            public float getRoll() { return roll; }
            public float getPitch() { return 0; }
            public boolean i() { return true; }
        });
    }

    private boolean aimedAt(float deviceRoll) {
        roll = deviceRoll;
        // The heading is set by hand to minus the roll, so alignment is judged against the value
        // given here.
        model.setHeading(-roll);
        return model.isAligned();
    }

    @Test
    public void theOffsetFollowsTheLocation() {
        tracker.locationUpdated(new Location(50.9375, 6.9603));
        tracker.updateNeedle();
        // For 50.9375, 6.9603 the offset is 127.03, to within 0.01.
        assertEquals(127.03, model.getOffset(), 0.01);
        tracker.locationUpdated(new Location(41.0082, 28.9784));
        tracker.updateNeedle();
        // A new location replaces the offset once updateNeedle runs again.
        assertEquals(166.62, model.getOffset(), 0.01);
    }

    @Test
    public void theHeadingIsAimedWithinThreeDegrees() {
        tracker.locationUpdated(new Location(50.9375, 6.9603));
        tracker.updateNeedle();
        // With the offset near 127, whole rolls from 124 to 130 count as aligned, while 123 and
        // 131, four away, do not.
        assertTrue(aimedAt(127));
        assertTrue(aimedAt(124));
        assertFalse(aimedAt(123));
        assertFalse(aimedAt(131));
        assertTrue(aimedAt(130));
    }

    @Test
    public void withoutALocationNothingIsAimed() {
        // A roll is set but no location is ever given, so there is no offset and nothing counts as
        // aligned.
        roll = 127;
        tracker.updateNeedle();
        assertNull(model.getOffset());
        assertFalse(model.isAligned());
    }
}
