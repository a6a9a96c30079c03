package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class CompassTest extends AppTestBase {

    private static void turnTo(AppDriver app, float roll) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION), new float[]{roll, 0, 0})
                .setTimestamp(1).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        app.waitMillis(250);
    }

    @Test
    public void theCompassTurnsWithTheHeadingAndShowsWhenItIsAimed() {
        System.setProperty("app.location", "50.9375,6.9603");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        AppDriver app = startInGerman();
        app.tap("Qibla");
        app.tap("Verstanden");

        turnTo(app, 40);
        assertEquals("40°", app.text("DegreesLabel"));
        assertEquals("Dein Standort:\n50.938\n6.960", app.text("CurrentLocationInfo"));
        assertTrue(!AppDriver.printed().contains("vibrate"));

        turnTo(app, 127);
        turnTo(app, 127);
        assertEquals("127°", app.text("DegreesLabel"));
        assertTrue("aimed once", AppDriver.printed().split("vibrate: 100").length == 2);

        app.tap("Start");
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        assertTrue("leaving stops the tracking", shadowOf(manager).getListeners().isEmpty());
    }
}
