/*
 * Checks that a served app.json naming a required version shows the update prompt with a quit
 * choice at a German start, and that tapping the update button opens the store page link.
 */
package org.raltabex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTestBase {

    @Test
    public void aRequiredNewerVersionOffersTheUpdate() throws Exception {
        // The rewrite happens before startInGerman, so the app already sees the required version
        // when it launches.
        serve(data -> replace(data.resolve("app.json"), "\"requiresUpdateTo\": \"false\"", "\"requiresUpdateTo\": \"1.2.0\""));
        AppDriver app = startInGerman();

        assertNotNull(app.find("Update erforderlich"));
        assertNotNull(app.find("Beenden"));
        app.tap("Aktualisieren");
        // The test observes the opened link only through the text that AppDriver.printed()
        // returns.
        assertTrue(AppDriver.printed().contains("execute: https://play.google.com/store/apps/details?id=com.example.app"));
    }
}
