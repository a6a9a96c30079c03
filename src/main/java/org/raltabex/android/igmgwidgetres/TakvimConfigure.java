/*
 * Configures a home-screen widget's theme. It reads the widget id from the launching intent and
 * shows a Light/Dark choice. It stores the picked index in the "widgets" preferences under
 * "<id>_theme", returns RESULT_OK with the id, and then calls the provider's onUpdate for every
 * widget of that provider class. If the id is missing or no choice is made, the result stays
 * RESULT_CANCELED.
 */
package org.raltabex.android.igmgwidgetres;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.raltabex.app.widget.Takvim;

public class TakvimConfigure extends AppCompatActivity {

    /**
     * Takvim until its onUpdate hands over itself, so a configure activity that runs first in the
     * process has a provider too.
     */
    private static AppWidgetProvider widgetProvider = new Takvim();
    /**
     * Builds the preference key for a widget, for example id 42 gives "42_theme".
     */
    public static String themeKey(int appWidgetId) {
        return appWidgetId + "_theme";
    }

    /**
     * Replaces the provider whose class notifyWidgetUpdate uses to look up widget ids and whose
     * onUpdate it calls.
     */
    public static void setWidgetProvider(AppWidgetProvider widget) {
        widgetProvider = widget;
    }

    /**
     * MIN_VALUE marks that no widget id was received.
     */
    private int appWidgetId = Integer.MIN_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that backing out, or finishing early, reports cancellation to the host.
        setResult(RESULT_CANCELED);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    Integer.MIN_VALUE);
        }

        // Reached when there are no extras or the id extra is absent.
        if (appWidgetId == Integer.MIN_VALUE) {
            finish();
            return;
        }

        showThemeDialog();
    }

    void showThemeDialog() {
        android.support.v7.app.a_2.a_3 builder = new android.support.v7.app.a_2.a_3(this);
        builder.a("Theme");
        builder.a(new String[] { "Light", "Dark" }, new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("ApplySharedPref")
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences prefs = getSharedPreferences("widgets", Context.MODE_PRIVATE);
                // which is the item index, so 0 is Light and 1 is Dark; commit() writes
                // synchronously, so the value is stored before onUpdate runs.
                prefs.edit().putInt(themeKey(appWidgetId), which).commit();
                finishWithResult();
            }
        });
        builder.b().show();
    }

    void finishWithResult() {
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
        // finish() does not end this method, so the update still runs after the result is set.
        notifyWidgetUpdate();
    }

    private void notifyWidgetUpdate() {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
        ComponentName provider = new ComponentName(this, widgetProvider.getClass());
        int[] appWidgetIds = widgetManager.getAppWidgetIds(provider);
        // onUpdate is called directly with every id of this provider class, not only the
        // configured one.
        widgetProvider.onUpdate(this, widgetManager, appWidgetIds);
    }
}
