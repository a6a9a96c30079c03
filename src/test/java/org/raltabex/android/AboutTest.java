/*
 * Opens the about page from the ayar.png icon in a German session and checks the translated note,
 * the version label and that tapping the producer link opens the developer site.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppTestBase {

    @Test
    public void theAboutPageIsTranslatedShowsTheVersionAndOpensTheWebsite() {
        AppDriver app = startInGerman();
        app.tap("ayar.png");
        app.tap("Über uns");

        assertEquals("Raltabex Gebetszeiten\nGebetszeiten, Gebetserinnerung, Qibla-Kompass und Moscheen in deiner Nähe in einer App.",
                app.text("Note"));
        assertEquals("1.0", app.text("VersionLabel"));
        app.tap("LinkOfProducer");
        // The opened URL shows up only in the console output that AppDriver captures.
        assertTrue(AppDriver.printed().contains("execute: http://developer.example//"));
    }
}
