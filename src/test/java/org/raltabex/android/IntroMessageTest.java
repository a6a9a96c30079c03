/*
 * Checks the intro message shown after start. It can be switched between German and Turkish by
 * tapping the language names. OK leads to the Main form and leaves currentMessagesShowCount at 1
 * and newMessagesPublishTime at the message's time. Later starts show it again while the count
 * stays below the limit, or whenever alwaysShowMessages is set.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.AppConfig;
import org.raltabex.app.MainApp;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroMessageTest extends AppTestBase {

    @Test
    public void aNewMessageIsShownInBothLanguagesAndCounted() throws Exception {
        serve(data -> { });
        AppDriver app = startInGerman();

        assertNotNull(app.find("Wichtig"));
        assertTrue(app.tree().contains("Willkommen!"));
        app.tap("Türkçe");
        assertTrue(app.tree().contains("Hoş geldiniz!"));
        app.tap("Deutsch");
        assertTrue(app.tree().contains("Willkommen!"));
        app.tap("OK");

        assertEquals("Main", app.form().bM());
        assertEquals(1, com.codename1.m.w.b("currentMessagesShowCount", 0));
        assertEquals(1765800000000L, com.codename1.m.w.b("newMessagesPublishTime", 0L));

        AppDriver again = AppDriver.start();
        assertNotNull("shown again below the limit", again.find("Wichtig"));
        again.tap("OK");
        assertEquals(2, com.codename1.m.w.b("currentMessagesShowCount", 0));

        // The count is set straight to 3 instead of being raised by more starts; with that value
        // the test expects the next start to show no message.
        com.codename1.m.w.a("currentMessagesShowCount", 3);
        assertNull("not past the limit", AppDriver.start().find("Wichtig"));
        // setAccessible lets the test change the field on the live MainApp.config whatever its
        // access. With the count still at 3, the message must now appear.
        java.lang.reflect.Field always = AppConfig.class.getDeclaredField("alwaysShowMessages");
        always.setAccessible(true);
        always.setBoolean(MainApp.config, true);
        assertNotNull("always shown when set", AppDriver.start().find("Wichtig"));
    }
}
