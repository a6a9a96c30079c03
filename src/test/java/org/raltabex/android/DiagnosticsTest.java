/*
 * Checks two hidden tap counters. Five taps on the home logo do nothing; the sixth opens the log
 * view, and its Zurück button returns to Main. In settings, four taps on the about entry send no
 * mail; the fifth mails the diagnostics, alarm state included.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest extends AppTestBase {

    @Test
    public void quickTapsOpenTheLogAndMailTheDiagnostics() {
        AppDriver app = startInGerman();
        for (int i = 0; i < 5; i++) {
            app.tap("IGMG_Logo_Startseite.png");
        }
        assertEquals("Main", app.form().bM());
        app.tap("IGMG_Logo_Startseite.png");
        assertTrue(app.tree().contains("called START"));
        app.tap("Zurück");
        assertEquals("Main", app.form().bM());

        app.tap("ayar.png");
        for (int i = 0; i < 4; i++) {
            app.tap("Über uns");
        }
        // Checking after four taps shows the mail is not sent before the fifth.
        assertFalse(AppDriver.printed().contains("mail: support@mail.example"));
        app.tap("Über uns");
        assertTrue(AppDriver.printed().contains("alarm state: "));
        assertTrue(AppDriver.printed().contains("mail: support@mail.example"));
    }
}
