/*
 * Checks the start when no server is served. Before the start, currentMessagesIsActive is true,
 * the limit is 2, the count is 1 and a German text is given. The app logs that the check couldn't
 * be done and shows the stored text, OK raises the count to 2, and the next start goes to Main
 * without the message.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerDownTest extends AppTestBase {

    @Test
    public void withoutTheServerTheStoredMessageIsShown() {
        com.codename1.m.w.a("currentMessagesIsActive", true);
        com.codename1.m.w.a("currentMessagesShowCountLimit", 2);
        com.codename1.m.w.a("currentMessagesShowCount", 1);
        com.codename1.m.w.a("introMsgDE", "<p>Gespeicherte Nachricht</p>");
        AppDriver app = startInGerman();

        assertTrue(AppDriver.printed().contains("check couldn't be done"));
        assertTrue(app.tree().contains("Gespeicherte Nachricht"));
        app.tap("OK");
        assertEquals("Main", app.form().bM());
        assertEquals(2, com.codename1.m.w.b("currentMessagesShowCount", 0));

        AppDriver again = AppDriver.start();
        assertEquals("the limit is reached", "Main", again.form().bM());
    }
}
