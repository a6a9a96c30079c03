package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.widget.Takvim;
import org.raltabex.picker.FormatUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetDataTest extends AppTestBase {

    @Test
    public void theStoredModelReachesTheWidgetWhichRedrawsAtEachLaterPrayer() throws Exception {
        serveQuietly();
        storeCity(2, "Berlin (Deutschland)");
        startInGerman().waitMillis(1200);

        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences widget = context.getSharedPreferences("group.MainAppSharedDefaults", 0);
        assertEquals(2, widget.getInt("cityId", -1));
        assertEquals("Berlin (Deutschland)", widget.getString("cityName", null));
        String today = widget.getString(FormatUtil.formatCalendarDate(Calendar.getInstance()), "");
        assertEquals(6, today.split(",").length);

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        new Takvim().onEnabled(context);
        int later = 0;
        for (String time : today.split(",")) {
            Calendar at = Calendar.getInstance();
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
            at.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
            later += at.getTimeInMillis() > System.currentTimeMillis() ? 1 : 0;
        }
        assertEquals("one per later prayer time and one at midnight", later + 1, shadowOf(alarms).getScheduledAlarms().size());

        new Takvim().onDisabled(context);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }
}
