/*
 * Checks that the boot receiver re-arms only the alarms still switched on, and moves an alarm
 * whose time has passed to its next prayer time.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.athan.AthanService;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmBootTest extends AppTestBase {

    @Test
    public void aBootReArmsTheActiveAlarmsFromTheCachedTimes() throws Exception {
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        // The wait lets the start finish loading Köln's times before any alarm is scheduled.
        startInGerman().waitMillis(1200);
        Application context = RuntimeEnvironment.getApplication();
        // Both alarms are set a minute in the past; id 3 keeps a 300000 ms (five minute) offset,
        // and id 4 is cancelled right after, so it must not come back.
        AthanService.scheduleAdhan(context, 3, System.currentTimeMillis() - 60000, 300000, 1);
        AthanService.scheduleAdhan(context, 4, System.currentTimeMillis() - 60000, 0, 1);
        AthanService.cancelAlarm(context, 4);

        new AthanService.Receiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals("only the active one", 1, AlarmSchedulingTest.alarms().size());
        Intent asr = AlarmSchedulingTest.intentOf(AlarmSchedulingTest.alarms().get(0));
        assertEquals(3, asr.getIntExtra("alarmId", -1));
        assertEquals(300000, asr.getLongExtra("alarmOffsetMillis", 0));
        // A time set in the past can pass this check only if the boot computed a new one.
        assertTrue("the coming asr", asr.getLongExtra("alarmVakitTime", 0) > System.currentTimeMillis());
    }
}
