/*
 * Starts the app with no backend, so the city list shows the connection-issue image instead of
 * cities. Starting the server and tapping the retry button then loads the list.
 */
package org.raltabex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityRetryTest extends AppTestBase {

    @Test
    public void withTheServerDownTheCityListOffersARetry() throws Exception {
        AppDriver app = startInGerman();
        app.tap("Gebetszeiten");
        assertNull(app.find("Köln (Deutschland)"));
        assertNotNull(app.find("connectionIssue.png"));

        serveQuietly();
        app.tap("Erneut versuchen");
        assertNotNull(app.find("Köln (Deutschland)"));
    }
}
