/*
 * Throws from the event thread three times and answers the error dialog each time. Accepting it
 * opens a mail to the support address. Cancelling it returns to Main. A StackOverflowError, which
 * is not an Exception, gets the same dialog.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest extends AppTestBase {

    @Test
    public void anUncaughtErrorOffersToMailTheLog() {
        AppDriver app = startInGerman();
        app.onEdt(() -> {
            throw new IllegalStateException("boom");
        });
        // The dialog is looked up only after idle, so the thrown error has been handled first.
        app.idle();
        assertNotNull(app.find("Fehler"));
        assertNotNull(app.find("Teilen"));
        app.tap("Ja");
        assertEquals("Main", app.form().bM());
        assertTrue(AppDriver.printed().contains("mail: support@app.example"));

        app.onEdt(() -> {
            throw new IllegalStateException("again");
        });
        app.idle();
        app.tap("Abbrechen");
        assertEquals("Main", app.form().bM());

        app.onEdt(() -> {
            throw new StackOverflowError("an error, not an exception");
        });
        app.idle();
        app.tap("Abbrechen");
        assertEquals("Main", app.form().bM());
    }
}
