/*
 * Plays prayer-time (adhan) alarms and keeps the widget's refresh alarms current on Android. Every
 * alarm is a broadcast to the nested Receiver, set through AlarmScheduler. The Receiver stops
 * playback, refreshes the widget, or forwards a "command" extra to the service. The service then
 * plays the sound, shows a notification, and seeks the next cached time to schedule the following
 * alarm. Each prayer's flag, offset and type are kept in default SharedPreferences under keys
 * ending in the prayer index, and rescheduleAll reads them back after boot, a clock change or a
 * model refresh.
 */
package org.raltabex.app.athan;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.d;
import com.codename1.z.s;

import java.util.Calendar;

import org.raltabex.app.AndroidPlatform;
import org.raltabex.app.PrayerCache;
import org.raltabex.app.calendar.PrayerType;
import org.raltabex.app.widget.Takvim;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.ChunkedStorage;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.KeyValueStore;

public class AthanService extends Service {
    /**
     * Static, so that stopAlarm, called from the Receiver, reaches the player that handleCommand
     * started. It stays null until the first alarm plays.
     */
    private static MediaPlayer player = null;

    private static final String TAG = AthanService.class.getName();

    /**
     * Key-value store for cached prayer data.
     */
    private final ChunkedStorage store = new ChunkedStorage(new AndroidPlatform(this));

    /**
     * Runs at the start of handleCommand, refreshSchedule and rescheduleAll, before any store is
     * read. d.a(context) runs only when d.br() is null or holds an AthanService, and s.a gets the
     * activity only while s.b() is false.
     */
    private static void initCn1(Context context) {
        if (d.br() == null || d.br() instanceof AthanService) {
            d.a(context);
            Log.d(TAG, "started CN1 context");
        }
        if (!s.b()) {
            s.a(AndroidNativeUtil.getActivity());
            Log.d(TAG, "initialized CN1 display");
        }
    }

    /**
     * Builds a new store from the given context on each call, so the static paths can read the
     * cache without a service instance or its store field.
     */
    private static KeyValueStore createStore(Context context) {
        return new ChunkedStorage(new AndroidPlatform(context));
    }

    private static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * On O and later this reuses or creates the silent, low-importance "vakitNotif" channel and
     * puts the service in the foreground with id 1453 at minimum priority. A service started
     * through startForegroundService must call startForeground, so both onCreate and
     * onStartCommand call this. Before O it does nothing.
     */
    private static void createNotificationChannel(Service mContext) {
        if (AthanService.isOreoOrLater()) {
            NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                NotificationChannel mChannel =
                        mNotificationManager.getNotificationChannel("vakitNotif");
                if (mChannel == null) {
                    mChannel = new NotificationChannel("vakitNotif", "Vakit Notification", NotificationManager.IMPORTANCE_LOW);
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.GREEN);
                    mChannel.setSound(null, null);
                    mNotificationManager.createNotificationChannel(mChannel);
                }
                int iconRes = mContext.getResources().getIdentifier("ic_stat_notify", "drawable", mContext.getApplicationInfo().packageName);
                PendingIntent intent = PendingIntent.getActivity(mContext, 1, new Intent(), 0);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "vakitNotif");
                mBuilder.setContentIntent(intent);
                mBuilder.setSmallIcon(iconRes);
                mBuilder.setContentText("alarm and widget service");
                mBuilder.setPriority(Notification.PRIORITY_MIN);
                mBuilder.setWhen(0);
                mContext.startForeground(1453, mBuilder.build());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AthanService.createNotificationChannel(this);
    }

    @Override
    public void onDestroy() {
        // Removes the foreground notification, but only on the versions where
        // createNotificationChannel posted it.
        if (isOreoOrLater()) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through started intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AthanService.createNotificationChannel(this);
        handleCommand(intent);
        // START_STICKY lets the system recreate the service with a null intent, which
        // handleCommand treats as a null command.
        return START_STICKY;
    }

    /**
     * Acts only on the "playAlarm" and "requestModelRefresh" commands. Any other value, or a null
     * intent, does nothing beyond initCn1.
     */
    private void handleCommand(Intent intent) {
        AthanService.initCn1(this);
        String command = intent != null ? intent.getStringExtra("command") : null;
        Log.d(TAG, "Received command: " + command);
        if ("playAlarm".equals(command)) {
            int alarmId = intent.getIntExtra("alarmId", -1);
            int alarmType = intent.getIntExtra("alarmType", -1);
            long adhanTime = intent.getLongExtra("alarmVakitTime", -1);
            long adhanOffset = intent.getLongExtra("alarmOffsetMillis", -1);
            // Recomputes when the alarm was set to fire. For example, an adhanTime of 12:30:00
            // with an offset of 600000 ms gives 12:20:00.
            long alarmTime = adhanTime - adhanOffset;
            long now = System.currentTimeMillis();
            long tolerance = 10 * 1000;
            // The alarm plays only when it fires within 10 s of its planned time. With a plan of
            // 12:20:00, a now of 12:20:07 plays and 12:20:15 is skipped. A skipped alarm still
            // schedules the next one below.
            if (!((now - tolerance) <= alarmTime && alarmTime <= (now + tolerance))) {
                Log.d(TAG, "skipping belated alarm for " + alarmId);
            } else {
                Log.d(TAG, "will play for vakit " + alarmId + " with time: " + FormatUtil.formatDateTime(adhanTime));
                playAlarm(alarmId, alarmType);
                showAlarmNotification(alarmId, adhanTime);
            }
            // Seek forward until the next prayer time that is not in the past
            long seekTime = adhanTime + 5;
            do {
                // Each lookup starts 5 ms past the last value, so the first query is from
                // adhanTime + 10 and the time just handled is not found again. The loop stops on
                // the first value at or after now, or on a negative one.
                seekTime = PrayerCache.getCachedValue(store, alarmId, seekTime + 5);
            } while (0 <= seekTime && seekTime < now);
            long nextAdhan = seekTime;
            // A next time reuses the same offset and type. A negative result asks for a model
            // refresh instead, and that refresh can reschedule everything.
            if (nextAdhan >= 0) {
                scheduleAdhan(this, alarmId, nextAdhan, adhanOffset, alarmType);
            } else {
                Log.d(TAG, "no next alarm for " + alarmId + " ?");
                refreshModel(this, store);
            }
        } else if ("requestModelRefresh".equals(command)) {
            refreshModel(this, store);
        }
    }

    /**
     * Stops any sound that is playing, then plays the raw resource named by PrayerCache for this
     * type and prayer. A null name only logs.
     */
    private void playAlarm(int alarmId, int alarmType) {
        stopAlarm();
        String customResName = PrayerCache.getSoundFile(alarmType, alarmId);
        if (customResName == null) {
            Log.d(TAG, "can't play alarm type: " + alarmType);
        } else {
            // The extension is cut and the rest lowercased, so "Adhan1.MP3" becomes "adhan1". The
            // name must contain a dot, because lastIndexOf returning -1 makes substring throw.
            String resName = customResName.substring(0, customResName.lastIndexOf('.')).toLowerCase();
            Uri alarmSound =
                    Uri.parse("android.resource://"
                            + getApplicationInfo().packageName
                            + "/raw/"
                            + resName);
            // The earlier player, stopped above, is released before the new one replaces it.
            if (player != null) {
                player.release();
            }
            // MediaPlayer.create returns a prepared player, so start can follow without a prepare
            // call. Both branches below route playback as music.
            player = MediaPlayer.create(this, alarmSound);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } else {
                AudioAttributes mediaAttrs =
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                player.setAudioAttributes(mediaAttrs);
            }
            player.start();
            Log.d(TAG, "playing alarm with type " + alarmType + " for " + alarmId + "..");
        }
    }

    /**
     * Stops without releasing, so the player stays assigned; playAlarm releases it before creating
     * the next one. Exceptions, such as an IllegalStateException from stop, are printed and
     * swallowed so the Receiver carries on.
     */
    private static void stopAlarm() {
        Log.d(TAG, "stopping current alarm ..");
        try {
            if (player != null) {
                player.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title is the city stored under "takvimModelLoc". The text is the prayer name, found with
     * a key built from alarmId and the "Lang" value, followed by the formatted time. Tapping it
     * broadcasts "stopAlarm" with request code 10.
     */
    private void showAlarmNotification(int alarmId, long actualAdhanTime) {
        String langPrefix = store.get("Lang");
        String city = store.get("takvimModelLoc");
        String vakitName = store.get(PrayerCache.buildKey(alarmId, langPrefix));
        String timeStr = PrayerCache.formatDate(actualAdhanTime);
        int iconRes = getResources().getIdentifier("ic_stat_notify", "drawable", getApplicationInfo().packageName);
        Intent intent = new Intent(this, Receiver.class);
        intent.putExtra("command", "stopAlarm");
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "vakitNotif")
                .setContentTitle(city)
                .setContentText(vakitName + " " + timeStr)
                .setSmallIcon(iconRes)
                .setAutoCancel(true)
                .setContentIntent(pIntent);
        // The fixed id 42 makes each alarm notification replace the previous one. FLAG_NO_CLEAR
        // keeps it through clear-all, while setAutoCancel still removes it on tap.
        int notifyId = 42;
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Stores the flag, offset and type so rescheduleAll can rebuild this alarm, then schedules a
     * playAlarm broadcast at adhanTime - adhanOffset with vakitId as the request code. One pending
     * alarm exists per prayer, and a later call replaces it.
     */
    public static void scheduleAdhan(Context context, int vakitId, long adhanTime, long adhanOffset, int adhanType) {
        // The type key has a space before the underscore, and rescheduleAll reads it with the same
        // spelling.
        PreferencesHolder.get(context)
                .edit()
                .putBoolean("adhanCall_" + vakitId, true)
                .putLong("adhanOffset_" + vakitId, adhanOffset)
                .putInt("adhanType _" + vakitId, adhanType)
                .apply();
        Intent intent = new Intent(context, Receiver.class);
        intent.putExtra("command", "playAlarm");
        intent.putExtra("alarmId", vakitId);
        intent.putExtra("alarmVakitTime", adhanTime);
        intent.putExtra("alarmOffsetMillis", adhanOffset);
        intent.putExtra("alarmType", adhanType);
        long alarmTime = adhanTime - adhanOffset;
        scheduleIntent(context, vakitId, alarmTime, intent);
    }

    /**
     * Clears only the flag, which makes rescheduleAll skip this prayer; the offset and type stay
     * stored. It then cancels request code vakitId.
     */
    public static void cancelAlarm(Context context, int vakitId) {
        Log.d(TAG, "CANCELED alarm for : " + vakitId);
        PreferencesHolder.get(context)
                .edit()
                .putBoolean("adhanCall_" + vakitId, false)
                .apply();
        cancelIntent(context, vakitId);
    }

    /**
     * Saves the city and imports the configuration. Only if the widget is listening does it rerun
     * setWidgetListening(true) to rebuild the refresh alarms from the new data.
     */
    public static void updateWidget(Context context, int cityIndex, String cityName, String serializedConfiguration) {
        Takvim.saveCity(context, cityIndex, cityName);
        Takvim.importPrefs(context, serializedConfiguration);
        if (isWidgetListening(context)) {
            setWidgetListening(context, true);
        }
    }

    /**
     * Always cancels request codes 1000 + index and 1042 before scheduling new ones when
     * listening, so turning listening off leaves no widget alarms.
     */
    public static void setWidgetListening(Context context, boolean isListening) {
        PreferencesHolder.get(context)
                .edit()
                .putBoolean("widgetListening", isListening)
                .apply();
        cancelAll(context);
        if (isListening) {
            refreshSchedule(context);
        }
    }

    public static boolean isWidgetListening(Context context) {
        return PreferencesHolder.get(context).getBoolean("widgetListening", false);
    }

    /**
     * Reads each prayer's cached time from now and requests a widget update. It then schedules
     * "takvimRefresh" 2 at the next local midnight as request 1042, and "takvimRefresh" 1 at each
     * future prayer time as request 1000 + index. Array slots below firstIndex stay 0.
     */
    private static long[] refreshSchedule(Context context) {
        AthanService.initCn1(context);
        KeyValueStore store = AthanService.createStore(context);
        long now = System.currentTimeMillis();
        long[] timings = new long[PrayerType.count()];
        for (int i = PrayerType.firstIndex(); i < PrayerType.count(); i++) {
            long vakitTime = PrayerCache.getCachedTime(store, i, now);
            timings[i] = vakitTime;
        }
        Takvim.requestUpdate(context);
        Intent intent = new Intent(context, Receiver.class);
        intent.putExtra("takvimRefresh", 2);
        // Tomorrow truncated to the start of the day, so 15:40 on one day gives 00:00 of the next.
        Calendar midnight = CalendarUtil.addFieldCopy(Calendar.getInstance(), Calendar.DAY_OF_MONTH, 1);
        midnight = CalendarUtil.truncateToDay(midnight);
        // At midnight the Receiver sees 2 and calls refreshSchedule again, so the chain renews
        // itself each day.
        AthanService.scheduleIntent(context, 1042, midnight.getTime().getTime(), intent);
        intent = new Intent(context, Receiver.class);
        intent.putExtra("takvimRefresh", 1);
        for (int i = PrayerType.firstIndex(); i < PrayerType.count(); i++) {
            long vakitTime = timings[i];
            // Past or non-positive times get no refresh alarm.
            if (vakitTime > 0 && vakitTime > now) {
                AthanService.scheduleIntent(context, 1000 + i, vakitTime, intent);
            }
        }
        return timings;
    }

    /**
     * Status 0 does nothing. Status 1 pushes the cached city index, name and configuration to the
     * widget and reschedules all alarms. Status 2 retries a minute later through
     * requestModelRefresh. Any other value does nothing.
     */
    private static void refreshModel(Context context, KeyValueStore store) {
        Log.d(TAG, "trying to refresh model");
        int status = PrayerCache.fetchStatus(store);
        Log.d(TAG, "result of model refresh: " + status);
        switch (status) {
            case 0:
                Log.d(TAG, "nothing to refresh here..");
                break;
            case 1:
                updateWidget(context,
                        PrayerCache.getCacheIndex(store),
                        PrayerCache.getCacheName(store),
                        PrayerCache.getCacheString(store));
                rescheduleAll(context);
                break;
            case 2:
                requestModelRefresh(context);
                break;
        }
    }

    private static void requestModelRefresh(Context context) {
        Intent intent = new Intent(context, Receiver.class);
        intent.putExtra("command", "requestModelRefresh");
        // The fixed request code 333 makes repeated retries update one pending alarm. Having a
        // command and no action, the broadcast is forwarded by the Receiver to handleCommand.
        AthanService.scheduleIntent(context, 333, System.currentTimeMillis() + 60 * 1000, intent);
    }

    /**
     * A PendingIntent with the same request code and a matching intent is reused, and
     * FLAG_UPDATE_CURRENT gives it the new extras. Setting the alarm again for it replaces the
     * earlier trigger.
     */
    private static void scheduleIntent(Context context, int requestId, long alarmTime, Intent intent) {
        PendingIntent operation = PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmScheduler scheduler = AlarmScheduler.of(context);
        scheduler.set(AlarmManager.RTC_WAKEUP, alarmTime, operation);
        Log.d(TAG, "scheduled intent for " + requestId + ": " + FormatUtil.formatDate(alarmTime) + " T" + FormatUtil.formatDateTime(alarmTime));
    }

    private static void cancelAll(Context context) {
        for (int i = PrayerType.firstIndex(); i < PrayerType.count(); i++) {
            cancelIntent(context, 1000 + i);
        }
        cancelIntent(context, 1042);
    }

    /**
     * The bare Receiver intent matches the one scheduleIntent built for this request code, because
     * extras play no part in PendingIntent matching. Both the alarm and the PendingIntent itself
     * are cancelled.
     */
    private static void cancelIntent(Context context, int requestId) {
        PendingIntent prevIntent =
                PendingIntent.getBroadcast(context,
                        requestId,
                        new Intent(context, Receiver.class),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmScheduler.of(context).cancel(prevIntent);
        prevIntent.cancel();
    }

    /**
     * Rebuilds the widget alarms if the widget is listening. It then restores each prayer whose
     * adhanCall_ flag is set, from its cached time after now and its stored offset and type. A
     * status-1 refresh calls this method again.
     */
    private static void rescheduleAll(Context context) {
        boolean needsRefresh = false;
        if (isWidgetListening(context)) {
            setWidgetListening(context, true);
        }
        long now = System.currentTimeMillis();
        // 1.5 days is 129,600,000 ms. A cached time that is negative or beyond now plus this stops
        // the loop and asks for a model refresh.
        long upper = (long) (1.5 * 24 * 3600 * 1000);
        AthanService.initCn1(context);
        KeyValueStore store = AthanService.createStore(context);
        SharedPreferences prefs = PreferencesHolder.get(context);
        for (int i = PrayerType.firstIndex(); i < PrayerType.count(); i++) {
            if (prefs.getBoolean("adhanCall_" + i, false)) {
                long adhanTime = PrayerCache.getCachedValue(store, i, now);
                long adhanOffset = prefs.getLong("adhanOffset_" + i, -1);
                int adhanType = prefs.getInt("adhanType _" + i, -1);
                if (0 <= adhanTime && adhanTime <= (now + upper)) {
                    // Clears adhanCall_ for this prayer; scheduleAdhan sets it again. Without a
                    // usable time the flag stays, so the rescheduling after the refresh finds it.
                    cancelAlarm(context, i);
                    AthanService.scheduleAdhan(context, i, adhanTime, adhanOffset, adhanType);
                } else {
                    needsRefresh = true;
                    // Later prayers are left untouched, and their flags stay set for the pass
                    // after the refresh.
                    break;
                }
            }
        }
        if (needsRefresh) {
            refreshModel(context, store);
        }
    }

    /**
     * Probes request codes equal to each prayer index, the codes scheduleAdhan uses.
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists.
     */
    public static String describeAlarms(Context context) {
        String result = "";
        Intent intent = new Intent(context, Receiver.class);
        for (int i = PrayerType.firstIndex(); i < PrayerType.count(); i++) {
            PendingIntent pi = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_NO_CREATE);
            result += "alarm " + i + " is active: " + (pi != null) + "\n";
        }
        return result;
    }

    public static class Receiver extends BroadcastReceiver {
        /**
         * TIME_SET and BOOT_COMPLETED first run rescheduleAll, and because they have an action
         * they then also refresh the widget. "stopAlarm" is handled in place. Anything with an
         * action or a "takvimRefresh" extra refreshes the widget, and value 2 also rebuilds the
         * schedule. Other commands go to the service.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Receiver", "Received sth..");
            String action = intent.getAction();
            String command = intent.getStringExtra("command");
            boolean hasAction = action != null;
            Log.d("Receiver", ".. with action: " + action);
            Log.d("Receiver", ".. with command: " + command);
            if ("android.intent.action.TIME_SET".equals(action)
                    || "android.intent.action.BOOT_COMPLETED".equals(action)) {
                rescheduleAll(context);
                Log.d("Receiver", "revalidated intent schedule");
            }
            if ("stopAlarm".equals(command)) {
                stopAlarm();
            } else if (hasAction || intent.getIntExtra("takvimRefresh", Integer.MIN_VALUE) != Integer.MIN_VALUE) {
                Log.d("Receiver", "got an intent triggering WIDGET REFRESH... ");
                int intValue = intent.getIntExtra("takvimRefresh", Integer.MIN_VALUE);
                if (intValue == 2) {
                    refreshSchedule(context);
                }
                Takvim.requestUpdate(context);
            } else if (command != null) {
                Intent serviceIntent = new Intent(context, AthanService.class);
                // Copies all extras, so handleCommand sees the same command, id, times and type.
                // On O and later startForegroundService is used, and the service then calls
                // startForeground in createNotificationChannel.
                serviceIntent.putExtras(intent.getExtras());
                if (AthanService.isOreoOrLater()) {
                    context.startForegroundService(serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            }
        }
    }

    public static class PreferencesHolder {

        private static SharedPreferences prefs;

        /**
         * Caches the default preferences from the first context given, and later calls return that
         * same instance whatever context they pass.
         */
        public static SharedPreferences get(Context context) {
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
            }
            return prefs;
        }
    }
}
