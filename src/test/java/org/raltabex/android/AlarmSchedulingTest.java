/*
 * Switches on the noon alarm with a 15 minute lead and checks that it triggers exactly that much
 * before the coming dhuhr, moves earlier after switching to Berlin, and is gone once switched off.
 * The two helpers read the scheduled alarms for the other alarm tests.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulingTest extends AppTestBase {

    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(manager).getScheduledAlarms();
    }

    /**
     * The PendingIntent's saved intent carries the alarm id, offset and prayer time as extras.
     */
    static Intent intentOf(ShadowAlarmManager.ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    @Test
    public void aSwitchedOnPrayerIsAnExactAlarmBeforeItsTimeAndMovesWithTheCity() throws Exception {
        // Puts a location near Köln into the app.location property before the app is started.
        System.setProperty("app.location", "50.94,6.96");
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        AppDriver app = startInGerman();
        app.waitMillis(1200);
        app.tap("Gebetszeiten");
        app.tap("AlarmButton");
        app.tap("Mittag");
        // This is the third match, counted from 1; the alarm behind it has id 2.
        app.tap("AlarmSettingsButton#3");
        app.type("CircleSlider", "15");
        app.tap("Fertig");
        app.tap("Fertig");

        assertEquals(1, alarms().size());
        Intent intent = intentOf(alarms().get(0));
        long dhuhr = intent.getLongExtra("alarmVakitTime", 0);
        assertEquals(2, intent.getIntExtra("alarmId", -1));
        assertEquals(15 * 60000L, intent.getLongExtra("alarmOffsetMillis", 0));
        // 15 × 60000 = 900000 ms before dhuhr.
        assertEquals(dhuhr - 15 * 60000L, alarms().get(0).getTriggerAtMs());
        assertTrue("the coming dhuhr", dhuhr > System.currentTimeMillis() && dhuhr - System.currentTimeMillis() < 86400000L);

        app.tap("VakitLocation");
        app.tap("Alle Städte");
        app.tap("Berlin (Deutschland)");
        assertEquals(1, alarms().size());
        long berlin = intentOf(alarms().get(0)).getLongExtra("alarmVakitTime", 0);
        // Berlin lies east of Köln, so its dhuhr comes earlier, by under an hour.
        assertTrue("Berlin's dhuhr comes earlier", berlin < dhuhr && dhuhr - berlin < 3600000L);

        app.tap("AlarmButton");
        app.tap("Mittag");
        app.tap("Fertig");
        assertEquals("switched off", 0, alarms().size());
    }
}
