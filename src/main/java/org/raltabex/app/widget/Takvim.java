package org.raltabex.app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.raltabex.picker.CalendarUtil;
import org.raltabex.android.MainAppStub;
import org.raltabex.android.R;
import org.raltabex.android.igmgwidgetres.TakvimConfigure;
import org.raltabex.app.athan.AthanService;

/**
 * Defines a home screen widget that displays a list of prayer times of the
 * day and the countdown to the next prayer.
 *
 */
public class Takvim extends AppWidgetProvider {
    public static String sharedPrefsName = "group.MainAppSharedDefaults";
    public static String cityIdKey = "cityId";
    public static String cityNameKey = "cityName";

    // translucent colors for themes
    private static final int translucentWhite = Color.parseColor("#33FFFFFF");
    private static final int translucentBlack = Color.parseColor("#55000000");

    private static final int blueColor = Color.parseColor("#ff0030ff");
    private static final int cyanColor = Color.parseColor("#FF00d9ff");

    /**
     * Both name arrays must match itemViewIds in order and length.
     */
    private static final String[] prayerNamesTr = {"İmsak", "Güneş", "Öğle", "İkindi", "Akşam", "Yatsı"};
    private static final String[] prayerNamesDe = {"Morgen", "S.aufgang", "Mittag", "N.mittag", "Abend", "Nacht"};

    // view IDs for list layout items
    private static final int[] itemViewIds = {
            R.id.takvimItem1, R.id.takvimItem2, R.id.takvimItem3,
            R.id.takvimItem4, R.id.takvimItem5, R.id.takvimItem6
    };

    /**
     * These fields are set by updateWidget and read by renderWidget, showUpdatePrompt and
     * highlightPrayer, so updateWidget must run first.
     */
    private boolean isGerman;
    private boolean isDarkTheme;
    private int textColor;
    private int highlightColor;

    // e.g. "14.04.2017"
    private final DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);

    /**
     * There is one start time per list item. The array is reused across renders and overwritten by
     * setPrayerItem.
     */
    private final Date[] prayerTimes = new Date[itemViewIds.length];

    /**
     * Reads the theme from settings, creates a widget view and sets its style.
     */
    void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        SharedPreferences settings = context.getSharedPreferences("widgets", 0);
        // An unset theme reads as -1. Only 1 selects the dark theme.
        int theme = settings.getInt(TakvimConfigure.themeKey(appWidgetId), -1);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.takvim);

        // pending intent for opening MainAppStub
        Intent intent = new Intent(context, MainAppStub.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        isGerman = context.getResources().getConfiguration().locale.getLanguage().equals("de");
        isDarkTheme = (theme == 1);
        textColor = isDarkTheme ? Color.WHITE : Color.BLACK;
        highlightColor = isDarkTheme ? cyanColor : blueColor;
        int bGColor = isDarkTheme ? translucentBlack : translucentWhite;

        rv.setImageViewResource(R.id.imageView, isDarkTheme ? R.drawable.location_dark : R.drawable.location);
        rv.setTextViewText(R.id.openButton, isGerman ? "einstellen" : "ayarla");
        // This placeholder stays only when renderWidget finds no selected city.
        rv.setTextViewText(R.id.cityName, isGerman ? "Ein Ort muss noch bestimmt werden!" : "Henüz bir şehir seçilmedi!");
        rv.setTextColor(R.id.cityName, textColor);
        rv.setTextColor(R.id.remainingTime, textColor);

        rv.setTextColor(R.id.openButton, blueColor);
        rv.setOnClickPendingIntent(R.id.openButton, pendingIntent);
        rv.setOnClickPendingIntent(R.id.widgetLayout, pendingIntent);

        rv.setInt(R.id.widgetLayout, "setBackgroundColor", bGColor);
        renderWidget(context, appWidgetManager, appWidgetId, rv, new Date());
    }

    /**
     * Sets the text of a list item that represents a prayer time
     * and stores its start time (Date).
     * Sets visibility of the item to be visible.
     * @param rv layout component
     * @param prayerTimeIndex 0 for imsak, 5 for yatsı
     * @param name prayer name in Turkish or German
     * @param timeString HH:MM format string prayer time
     */
    private void setPrayerItem(RemoteViews rv, int prayerTimeIndex, String name, String timeString) {
        int viewId = itemViewIds[prayerTimeIndex];
        // The stored times are always placed on the current day. The countdown and the highlight
        // compare against them.
        prayerTimes[prayerTimeIndex] = parseTimeToday(timeString);
        rv.setTextViewText(viewId, Html.fromHtml("<small>" + name + "</small><br/>" + timeString));
        rv.setViewVisibility(viewId, View.VISIBLE);
    }

    /**
     * Parses a time on a specified day
     * @param day Date instance
     * @param hourMinuteString HH:MM format string prayer time
     * @return parsed and constructed time
     */
    private Date parseTimeOnDate(Date day, String hourMinuteString) {
        // Input without a ':' or with non-numeric parts throws. Seconds, if present, are ignored.
        String timeTokens[] = hourMinuteString.split(":");
        int hour = Integer.parseInt(timeTokens[0]);
        int minute = Integer.parseInt(timeTokens[1]);

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Parses a time on today
     * @param hourMinuteString HH:MM format string prayer time
     * @return parsed and constructed time
     */
    private Date parseTimeToday(String hourMinuteString) {
        return parseTimeOnDate(new Date(), hourMinuteString);
    }

    private Date getNextDay(Date date) {
        Calendar tomorrowCalendar = CalendarUtil.addField(date.getTime(), Calendar.DATE, 1);
        return tomorrowCalendar.getTime();
    }

    /**
     * Called by the OS when the widget is installed or updated.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        TakvimConfigure.setWidgetProvider(this);

        for (int appWidgetId: appWidgetIds)
            updateWidget(context, appWidgetManager, appWidgetId);
    }

    /**
     * Sets data on a widget's view.
     */
    private void renderWidget(Context context, AppWidgetManager appWidgetManager,
                              int appWidgetId, RemoteViews rv, Date now) {
        SharedPreferences settings = context.getSharedPreferences(sharedPrefsName,0);
        // -1 marks that no city has been chosen yet.
        boolean hasSelectedCity = settings.getInt(cityIdKey, -1) != -1;

        if (hasSelectedCity) {
            rv.setTextViewText(R.id.cityName, settings.getString(cityNameKey, "???"));
        }

        // hide "ayarla" button if a city is selected
        rv.setViewVisibility(R.id.openButton, hasSelectedCity ? View.INVISIBLE : View.VISIBLE);

        // Tomorrow's key is needed so the countdown can continue past yatsı.
        Date nextDay = getNextDay(now);
        // Prayer times are stored under "dd.MM.yyyy" date keys, so dates imported by importPrefs
        // must use exactly this format. Locale.ENGLISH keeps the digits ASCII.
        String todayKey = dateFormat.format(now);
        String tomorrowKey = dateFormat.format(nextDay);
        String todayPrayerTimes = settings.getString(todayKey, null);
        String tomorrowPrayerTimes = settings.getString(tomorrowKey, null);

        // when prayer times are available
        if (todayPrayerTimes != null) {
            String[] prayerNames = isGerman ? prayerNamesDe : prayerNamesTr;
            // At least six comma-separated "HH:MM" times are expected. Fewer times throw when
            // indexing times[i].
            String[] times = todayPrayerTimes.split(",");
            // fill corresponding list items with times of the day
            for (int i = 0; i < itemViewIds.length; i++) {
                setPrayerItem(rv, i, prayerNames[i], times[i]);
            }

            // make the countdown and the table visible
            rv.setViewVisibility(R.id.remainingTime, View.VISIBLE);
            rv.setViewVisibility(R.id.takvimTable, View.VISIBLE);

            Date nextPrayerTime = null;

            // detect the last prayer time before date+time "now"
            int currentPrayerIndex = -1;
            // The loop relies on prayerTimes being in ascending order and stops at the first time
            // still after now. If now is before imsak, the index stays -1 and the next prayer
            // becomes prayerTimes[0].
            for (int i = 0; i < prayerTimes.length && prayerTimes[i].compareTo(now) <= 0; i++) {
                currentPrayerIndex = i;
            }

            // Once yatsı has passed, there is nothing left today, so the countdown targets
            // tomorrow's imsak, parsed on nextDay.
            if (currentPrayerIndex == itemViewIds.length - 1) {
                if (tomorrowPrayerTimes != null) {
                    // set next prayer time as imsak of the upcoming day
                    String tomorrowFirstTime = tomorrowPrayerTimes.split(",")[0];
                    nextPrayerTime = parseTimeOnDate(nextDay, tomorrowFirstTime);
                } else {
                    // if next day prayer times have not been loaded, show update button
                    showUpdatePrompt(rv);
                }
            }
            else {
                // just set the next prayer time right after the last one before "now"
                nextPrayerTime = prayerTimes[currentPrayerIndex + 1];
            }

            if (nextPrayerTime != null) {
                // The chronometer's base is on the elapsedRealtime clock, so the wall-clock gap is
                // shifted onto that clock. For example, a prayer 30 minutes away gives a base of
                // elapsedRealtime() + 1,800,000 ms.
                rv.setChronometer(R.id.remainingTime, nextPrayerTime.getTime() - now.getTime() + SystemClock.elapsedRealtime(), "%s", true);
            }

            highlightPrayer(rv, currentPrayerIndex);
        }
        else {
            // no prayer times have been loaded yet; show update button
            showUpdatePrompt(rv);
        }

        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    private void showUpdatePrompt(RemoteViews rv) {
        // This runs after renderWidget has set the openButton visibility, so the prompt's VISIBLE
        // state and text win.
        rv.setViewVisibility(R.id.remainingTime, View.INVISIBLE);
        rv.setViewVisibility(R.id.takvimTable, View.INVISIBLE);

        rv.setTextViewText(R.id.openButton, isGerman ? "aktualisieren" : "güncelle");
        rv.setViewVisibility(R.id.openButton, View.VISIBLE);

        for (int viewId : itemViewIds) {
            rv.setViewVisibility(viewId, View.INVISIBLE);
        }
    }

    private void highlightPrayer(RemoteViews rv, int index) {
        for (int i = 0; i < itemViewIds.length; i++) {
            // Index 1 (sunrise) is never highlighted, and -1 (before imsak) highlights no item at
            // all.
            int color = index != i || i == 1 ? textColor : highlightColor;
            rv.setTextColor(itemViewIds[i], color);
        }
    }

    /**
     * Tells AthanService that the widget has been enabled.
     */
    @Override
    public void onEnabled(Context context) {
        AthanService.setWidgetListening(context, true);
    }

    /**
     * Tells AthanService that the widget has been disabled.
     */
    @Override
    public void onDisabled(Context context) {
        AthanService.setWidgetListening(context, false);
    }

    /**
     * Rebuilds the widget view when its options change.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        updateWidget(context, appWidgetManager, appWidgetId);
    }

    /**
     * Saves the city ID and name, clearing all previously stored data.
     *
     * @param context context
     * @param id city ID
     * @param name city name
     */
    public static void saveCity(Context context, int id, String name) {
        SharedPreferences settings = context.getSharedPreferences(sharedPrefsName,0);
        // clear() also removes prayer times stored for the previous city. The widget then shows
        // the update prompt until new times are imported.
        SharedPreferences.Editor editor = settings.edit().clear();

        editor.putInt(cityIdKey, id)
                .putString(cityNameKey, name)
                .apply();
    }

    /**
     * Imports prayer times.
     * Takes a single string with lines of prayer times in
     * "date>time,time,time,time,time,time" format.
     *
     * @param context Android context
     * @param prefs prayer times, one day per line.
     */
    public static void importPrefs(Context context, String prefs) {
        SharedPreferences settings = context.getSharedPreferences(sharedPrefsName,0);
        SharedPreferences.Editor editor = settings.edit();

        // split prayer times by line separator
        String[] lines = prefs.split(System.getProperty("line.separator"));
        for (String line : lines)
        {
            // Each line must contain '>'. Otherwise tokens[1] throws, and an empty prefs string
            // fails the same way. Text after a second '>' is dropped.
            String[] tokens = line.split(">");
            // A later line for the same date overwrites an earlier one.
            editor.putString(tokens[0], tokens[1]);
        }
        editor.apply();
    }

    /**
     * Requests an update of all widget instances.
     */
    public static void requestUpdate(Context context) {
        sendUpdateBroadcast(context);
    }

    private static void sendUpdateBroadcast(Context context) {
        Intent intent = new Intent(context, Takvim.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, Takvim.class));
        // notifyAppWidgetViewDataChanged exists only from Honeycomb onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            widgetManager.notifyAppWidgetViewDataChanged(widgetIds, android.R.id.list);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        context.sendBroadcast(intent);
    }
}
