package org.raltabex.app.athan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class AlarmScheduler {
    private final AlarmManager alarmManager;
    private final int alarmType = AlarmManager.RTC_WAKEUP;
    private final Context context;

    private AlarmScheduler(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static AlarmScheduler of(Context context) {
        return new AlarmScheduler(context);
    }

    /**
     * type is not used. Every alarm is RTC_WAKEUP: triggerAt is wall-clock epoch
     * milliseconds, and the device is woken.
     */
    public void set(int type, long triggerAt, PendingIntent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Exact alarm that also fires in doze mode
            alarmManager.setExactAndAllowWhileIdle(alarmType, triggerAt, intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Exact alarm
            alarmManager.setExact(alarmType, triggerAt, intent);
        } else {
            // Before KitKat, set is exact. From KitKat on it may be deferred, hence setExact
            // above.
            alarmManager.set(alarmType, triggerAt, intent);
        }
    }

    public void cancel(PendingIntent pendingIntent) {
        // Matching ignores extras, so a PendingIntent with the same request code and target
        // cancels the alarm.
        alarmManager.cancel(pendingIntent);
    }
}
