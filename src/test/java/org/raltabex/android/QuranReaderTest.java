/*
 * Checks the Quran reader. ReadButton#2 opens sura 2 at page 1, and typing 428 into the
 * ImageViewer leads to page 175 of sura 7 with the Niederwerfung hint and its symbol. Turning the
 * device keeps page 175 in the landscape reader, turning it back returns to Main, and two back
 * presses reach the books hub.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.codename1.z.av;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuranReaderTest extends QuranTestBase {

    @Test
    public void theReaderShowsThePagesSuraNumberAndSajdahAndTurnsWithTheDevice() throws Exception {
        AppDriver app = openQuran();
        app.tap("ReadButton#2");
        assertEquals("2 / Bakara", app.text("CurrentSureLabel"));
        assertEquals("1", app.text("PageNumberLabel"));

        app.type("ImageViewer", "428");
        assertEquals("7 / A'râf", app.text("CurrentSureLabel"));
        assertEquals("175", app.text("PageNumberLabel"));
        assertEquals("Niederwerfung", app.text("SajdahHintLabel"));
        assertNotNull(app.find("SajdahHintSymbol"));

        app.rotate();
        app.waitMillis(600);
        assertEquals("the landscape reader", "175", app.text("PageNumberLabel"));
        app.rotate();
        app.waitMillis(1200);
        assertEquals("Main", app.form().bM());

        app.back();
        app.back();
        assertEquals("back at the hub", 0, ((av) app.find("BooksPageTabs")).w());
    }
}
