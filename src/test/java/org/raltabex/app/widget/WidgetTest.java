/*
 * Drives the Takvim widget through Robolectric's shadow AppWidgetManager, with six fixed times
 * stored for today and tomorrow via AthanService.updateWidget. The first test checks an empty
 * widget's button text, then the city name, each labelled time, which item is highlighted as
 * current, the chronometer base against the next time, and that tapping the layout starts
 * MainAppStub. The second opens TakvimConfigure for one widget, picks the Dark item, and checks
 * the saved theme index and the white city text that results.
 */
package org.raltabex.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.android.MainAppStub;
import org.raltabex.android.R;
import org.raltabex.android.igmgwidgetres.TakvimConfigure;
import org.raltabex.app.athan.AthanService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * One time per widget item; which one is current depends on the moment the test runs.
     */
    private static final String[] TIMES = {"05:00", "07:00", "12:00", "15:00", "17:00", "19:00"};
    private final Application context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        return new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(day.getTime());
    }

    private void storeCity() {
        String times = String.join(",", TIMES);
        // One line per day, holding the date, then '>', then the comma-joined times, for today and
        // tomorrow; the test expects tomorrow's first time to be the target after today's last.
        AthanService.updateWidget(context, 1, "Köln", day(0) + ">" + times + "\n" + day(1) + ">" + times + "\n");
    }

    private static long millisAt(String time, int dayOffset) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DATE, dayOffset);
        at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        at.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
        // Seconds and milliseconds are zeroed, so each stored minute maps to one exact instant.
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at.getTimeInMillis();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theWidgetShowsTheCityTheTimesTheCurrentPrayerAndTheCountdown() {
        // A widget created before any city is stored shows the güncelle button text.
        View empty = widgets.getViewFor(widgets.createWidget(Takvim.class, R.layout.takvim));
        assertEquals("güncelle", text(empty, R.id.openButton));

        storeCity();
        int id = widgets.createWidget(Takvim.class, R.layout.takvim);
        View view = widgets.getViewFor(id);
        assertEquals("Köln", text(view, R.id.cityName));
        String[] names = {"İmsak", "Güneş", "Öğle", "İkindi", "Akşam", "Yatsı"};
        int[] items = {R.id.takvimItem1, R.id.takvimItem2, R.id.takvimItem3, R.id.takvimItem4, R.id.takvimItem5, R.id.takvimItem6};
        long now = System.currentTimeMillis();
        // current stays -1 before 05:00; current + 1 then picks today's 05:00 as the next time.
        int current = -1;
        for (int i = 0; i < TIMES.length; i++) {
            assertEquals(names[i] + "\n" + TIMES[i], text(view, items[i]));
            // The last time not after now becomes current, so a time equal to now counts as
            // reached.
            if (millisAt(TIMES[i], 0) <= now) {
                current = i;
            }
        }
        for (int i = 0; i < TIMES.length; i++) {
            int color = ((TextView) view.findViewById(items[i])).getCurrentTextColor();
            // Only the current item uses #ff0030ff, except index 1 (Güneş), which stays black even
            // when current; before 05:00 no item is highlighted.
            assertEquals("item " + i, i == current && i != 1 ? Color.parseColor("#ff0030ff") : Color.BLACK, color);
        }
        // After the last time, the next is tomorrow's first; otherwise it is the following time
        // today.
        long next = current == TIMES.length - 1 ? millisAt(TIMES[0], 1) : millisAt(TIMES[current + 1], 0);
        long base = ((Chronometer) view.findViewById(R.id.remainingTime)).getBase();
        // The base is in elapsedRealtime terms, so base minus elapsedRealtime must equal the
        // millis left until next, within five seconds of slack.
        assertTrue(Math.abs(base - SystemClock.elapsedRealtime() - (next - now)) < 5000);

        view.findViewById(R.id.widgetLayout).performClick();
        // Tapping the layout must start MainAppStub, read back as the shadow application's next
        // started activity.
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(MainAppStub.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theConfigureDialogsChoiceGivesTheDarkTheme() {
        storeCity();
        int id = widgets.createWidget(Takvim.class, R.layout.takvim);
        // setup() takes the activity through create, start and resume, and the theme dialog must
        // be showing afterwards.
        Robolectric.buildActivity(TakvimConfigure.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Dark", dialog.getItems()[1].toString());
        // Choosing item 1 must store 1 under themeKey(id) in the widgets preferences.
        dialog.clickOnItem(1);

        assertEquals(1, context.getSharedPreferences("widgets", 0).getInt(TakvimConfigure.themeKey(id), -1));
        View view = widgets.getViewFor(id);
        // The dark theme redraws the city name in white.
        assertEquals(Color.WHITE, ((TextView) view.findViewById(R.id.cityName)).getCurrentTextColor());
    }
}
