/*
 * Checks that after the app loads a stored city, the widget's shared preferences hold the city id,
 * the name and today's six times. The widget must schedule one alarm per time still to come today
 * plus one at midnight. Two helpers turn both sides into sorted sets of HH:mm strings, so the
 * comparison ignores order and duplicates: laterTimesAndMidnight reads the preferences, and
 * scheduled reads Robolectric's shadow alarm manager. Switching the city must reschedule for the
 * new times, and disabling the widget must leave no alarm.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.widget.Takvim;
import org.raltabex.picker.FormatUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetDataTest extends AppTestBase {

    /** Today's prayer times that the widget holds and that are still to come, and midnight. */
    private static TreeSet<String> laterTimesAndMidnight(SharedPreferences widget) {
        // The set is seeded with 00:00 because the midnight alarm formats to that string.
        TreeSet<String> later = new TreeSet<>(List.of("00:00"));
        // Today's times sit under the formatCalendarDate key as one comma-separated string of
        // HH:mm values.
        for (String time : widget.getString(FormatUtil.formatCalendarDate(Calendar.getInstance()), "").split(",")) {
            Calendar at = Calendar.getInstance();
            // Only hour and minute are replaced, so seconds and milliseconds stay from now. At
            // 13:45:30, for example, "13:45" becomes 13:45:30, which is not later than the current
            // millis, so a time in the current minute counts as past.
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
            at.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
            if (at.getTimeInMillis() > System.currentTimeMillis()) {
                later.add(time);
            }
        }
        return later;
    }

    private static TreeSet<String> scheduled(AlarmManager alarms) {
        TreeSet<String> times = new TreeSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Each trigger instant is cut to HH:mm in the default zone to match the stored
            // strings, so two alarms in the same minute collapse into one entry.
            times.add(new SimpleDateFormat("HH:mm").format(new Date(alarm.triggerAtTime)));
        }
        return times;
    }

    @Test
    public void theStoredModelReachesTheWidgetWhichRedrawsAtEachLaterPrayer() throws Exception {
        serveQuietly();
        storeCity(2, "Berlin (Deutschland)");
        AppDriver app = startInGerman();
        // Gives the app time after launch before the preferences are read.
        app.waitMillis(1200);

        Application context = RuntimeEnvironment.getApplication();
        // Mode 0 opens the group.MainAppSharedDefaults file privately, the same store that
        // laterTimesAndMidnight reads.
        SharedPreferences widget = context.getSharedPreferences("group.MainAppSharedDefaults", 0);
        assertEquals(2, widget.getInt("cityId", -1));
        assertEquals("Berlin (Deutschland)", widget.getString("cityName", null));
        assertEquals(6, widget.getString(FormatUtil.formatCalendarDate(Calendar.getInstance()), "").split(",").length);

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // onEnabled is called directly on a fresh Takvim, and the alarms it schedules are read
        // back from the shadow AlarmManager.
        new Takvim().onEnabled(context);
        assertEquals("one per later prayer time and one at midnight", laterTimesAndMidnight(widget), scheduled(alarms));

        app.tap("Gebetszeiten");
        app.tap("VakitLocation");
        // Picking Köln changes the stored city id from 2 to 1, so the alarms must now follow
        // Köln's times.
        app.tap("Köln (Deutschland)");
        assertEquals(1, widget.getInt("cityId", -1));
        assertEquals("the new city's times", laterTimesAndMidnight(widget), scheduled(alarms));

        new Takvim().onDisabled(context);
        // After onDisabled, the shadow manager must report no scheduled alarm at all.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }
}
