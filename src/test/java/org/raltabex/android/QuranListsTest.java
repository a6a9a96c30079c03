/*
 * Checks the Quran lists after the download. The 114 sura labels filter by name (yâs) or by number
 * (112) and come back on an empty search. In the Juz list, entry 2 opens the reader at sura 2
 * Bakara, page 21.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuranListsTest extends QuranTestBase {

    @Test
    public void theSurasFilterByNameOrNumberAndTheSectionsOpenAtTheirPage() throws Exception {
        AppDriver app = openQuran();
        assertEquals(114, app.tree().split("Label Text \"").length - 1);
        app.type("SearchField", "yâs");
        assertNotNull(app.find("36.  Yâsîn"));
        assertNull(app.find("2.  Bakara"));
        app.type("SearchField", "112");
        assertNotNull(app.find("112.  İhlâs"));
        app.type("SearchField", "");

        app.tap("Juz");
        assertNull("the sample's content is as old as the stored version", app.find("Aktualisierung verfügbar"));
        assertNotNull(app.find("30"));
        app.tap("2");
        assertEquals("2 / Bakara", app.text("CurrentSureLabel"));
        assertEquals("21", app.text("PageNumberLabel"));
    }
}
