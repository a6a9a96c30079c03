/*
 * Fires alarm 0 two seconds ahead through the same broadcast-then-service path the system uses,
 * then checks the Köln notification, that the sound plays, that the next alarm is armed later from
 * the cached times, and that tapping the notification stops the sound.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.athan.AthanService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmFiresTest extends AppTestBase {

    /** Delivers an alarm as the system does: its broadcast, then the service it starts. */
    static void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        alarm.operation.send();
        // The broadcast's receiver runs only when the main looper idles, so the started service
        // can be read only after this.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(context).getNextStartedService();
        assertNotNull("the receiver starts the service", started);
        // Robolectric only records the start, so the service is built from that intent and given
        // one start command.
        Robolectric.buildService(AthanService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void theAlarmPlaysItsSoundShowsThePrayerAndStopsFromTheNotification() throws Exception {
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        AppDriver app = startInGerman();
        app.waitMillis(1200);
        Application context = RuntimeEnvironment.getApplication();
        Uri sound = Uri.parse("android.resource://org.raltabex.android/raw/notification_sound_alarm1");
        // Registers the sound's media info, 1000 ms long with no preparation delay, so the shadow
        // player can play that resource.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, sound), new ShadowMediaPlayer.MediaInfo(1000, 0));

        long time = System.currentTimeMillis() + 2000;
        AthanService.scheduleAdhan(context, 0, time, 0, 2);
        fire(AlarmSchedulingTest.alarms().get(0));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(42);
        assertEquals("Köln (Deutschland)", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT).startsWith("Imsak "));
        // The player is a private static field, hence the reflection and get(null).
        java.lang.reflect.Field playing = AthanService.class.getDeclaredField("player");
        playing.setAccessible(true);
        MediaPlayer player = (MediaPlayer) playing.get(null);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        // After firing, the single scheduled alarm is the following one, timed later than the one
        // that fired.
        Intent next = AlarmSchedulingTest.intentOf(AlarmSchedulingTest.alarms().get(0));
        assertTrue("the next fajr from the cached times", next.getLongExtra("alarmVakitTime", 0) > time);

        // Sending the content intent acts as the tap; the looper must idle before the stop shows.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
    }
}
