/*
 * Checks the day's notes on the prayer-times tab in Turkish. Offline with nothing cached, only a
 * loading text shows. A server whose dayinfo.json gains a Turkish entry for today renders three
 * titled notes and stores them under takvimDayInfo_tr. A later start without the server shows the
 * stored notes.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.picker.FormatUtil;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayNotesTest extends AppTestBase {

    @Test
    public void theDaysNotesAreShownAndKeptPerLanguage() throws Exception {
        storeCity(1, "Köln (Almanya)");
        AppDriver offline = AppDriver.start();
        offline.waitMillis(1600);
        offline.tap("ButtonTR");
        offline.tap("Vakitler");
        offline.waitMillis(1500);
        String waiting = offline.tree();
        assertTrue("no server, nothing cached: no empty notes", !waiting.contains("Label Title"));
        assertTrue(waiting, waiting.contains("TextArea \"Günün bilgileri yükleniyor…\""));

        // Today is formatted with the app's own date formatter so the injected entry matches the
        // day it looks up.
        String today = FormatUtil.formatCalendarDate(Calendar.getInstance());
        serveQuietly(data -> {
            // The new item goes first in items, and its trailing comma keeps the existing entries
            // valid JSON. The br in the verse text comes out as a line break in the note.
            replace(data.resolve("dayinfo.json"), "\"items\": [", "\"items\": [{\"lang\": \"tr\", \"date\": \"" + today
                    + "\", \"notes\": {\"Event\": \"Olay\", \"AyahOrHadith\": \"Ayet<br>Kaynak\", \"DaysTopic\": \"Konu\", \"DaysTopicText\": \"Metin\"}},");
        });
        AppDriver app = AppDriver.start();
        app.tap("Vakitler");

        String tree = app.tree();
        assertTrue(tree, tree.contains("Label Title \"Ayet ve Hadis\"\n                    TextArea Note \"Ayet\\nKaynak\""));
        assertTrue(tree.contains("Label Title \"Günün Olayı\"\n                    TextArea Note \"Olay\""));
        assertTrue(tree.contains("Label Title \"Konu\"\n                    TextArea Note \"Metin\""));
        assertEquals(true, com.codename1.m.x.a().d("takvimDayInfo_tr"));

        // With the server stopped, the third start can only show notes from storage.
        stopServer();
        AppDriver again = AppDriver.start();
        again.waitMillis(1500);
        again.tap("Vakitler");
        again.waitMillis(1500);
        assertTrue("the cached notes without the server", again.tree().contains("TextArea Note \"Olay\""));
    }
}
