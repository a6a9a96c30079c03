/*
 * Checks the first start. IntroLangSelect shows no language buttons until after the entrance, and
 * 1600 ms later they are there. ButtonDE opens Main in German and stores de as Lang, and a second
 * start opens Main directly.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.MainApp;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void theLanguageChoiceOpensTheMainFormAndIsKeptForTheNextStart() {
        AppDriver app = AppDriver.start();
        assertEquals("IntroLangSelect", app.form().bM());
        assertNull("the buttons come in after the entrance", app.find("ButtonDE"));

        app.waitMillis(1600);
        assertNotNull(app.find("ButtonTR"));
        app.tap("ButtonDE");

        assertEquals("Main", app.form().bM());
        assertEquals("de", MainApp.getNativeBridge().get("Lang"));
        assertEquals("Gebetszeiten", app.text("Gebetszeiten"));

        AppDriver again = AppDriver.start();
        assertEquals("Main", again.form().bM());
    }
}
