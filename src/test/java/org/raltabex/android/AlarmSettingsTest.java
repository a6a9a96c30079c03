/*
 * Sets up the Imsak alarm through its settings dialog and checks the sound preview's play and stop
 * icons, and that choosing no sound hides the preview. It then checks the button's summary, the
 * saved JSON and the alarm button's icon.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.MainApp;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest extends AppTestBase {

    @Test
    public void aPrayersAlarmIsSetUpPreviewedAndSaved() throws Exception {
        serveQuietly();
        storeCity(1, "Köln (Deutschland)");
        AppDriver app = startInGerman();
        app.waitMillis(1200);
        app.tap("Gebetszeiten");
        assertEquals("no alarm on", "icon:e857", app.text("AlarmButton"));
        app.tap("AlarmButton");

        app.tap("Imsak");
        app.tap("AlarmSettingsButton#1");
        // Tapping two sounds in a row leaves the second one chosen.
        app.tap("Gebetsruf (kurz)");
        app.tap("Gebetsruf (lang)");
        app.type("CircleSlider", "10");
        app.tap("icon:e050");
        assertTrue(AppDriver.printed().contains("media: play audio"));
        assertNotNull("the preview can be stopped", app.find("icon:e04f"));
        app.tap("icon:e04f");
        assertNotNull(app.find("icon:e050"));
        app.tap("Gebetsruf (lang)");
        app.tap("Ohne Ton");
        assertNull("no sound, no preview", app.find("icon:e050"));
        app.tap("Ohne Ton");
        app.tap("Gebetsruf (lang)");
        assertNotNull("the preview is back", app.find("icon:e050"));

        app.tap("Fertig");
        // The summary shows the offset of 10 as minutes before the prayer: -10 Min.
        assertEquals("Gebetsruf (lang)\n-10 Min.", app.text("AlarmSettingsButton#1"));
        app.tap("Fertig");
        String saved = MainApp.getNativeBridge().get("Alarm0");
        // Imsak is stored as Alarm0, with the long call as alarmType 0 and the offset of 10
        // minutes.
        assertTrue(saved, saved.contains("\"isActive\":\"true\"") && saved.contains("\"alarmType\":0") && saved.contains("\"alarmOffset\":10"));
        assertEquals("an alarm is on", "icon:e855", app.text("AlarmButton"));
    }
}
