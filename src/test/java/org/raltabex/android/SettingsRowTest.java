/*
 * Checks the second row opened by the ayar.png tab. Repeated taps toggle the row, and Über uns
 * opens the about content. The mail icon asks first and then composes a mail with the app address
 * and version. Sprache and Dil switch the language to Turkish and back, another tab closes the
 * row, and showScreen(6) opens it again.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.MainApp;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsRowTest extends AppTestBase {

    @Test
    public void theSecondRowOpensTheAboutTabSendsFeedbackAndSwitchesTheLanguage() {
        AppDriver app = startInGerman();
        assertNull(app.find("Über uns"));
        app.tap("ayar.png");
        assertNotNull(app.find("Über uns"));
        app.tap("ayar.png");
        assertNull(app.find("Über uns"));

        app.tap("ayar.png");
        app.tap("Über uns");
        assertNotNull(app.find("AboutUsContent"));

        app.tap("mail1.png");
        assertEquals("Möchtest du uns eine E-Mail schreiben?", app.text("Möchtest du uns eine E-Mail schreiben?"));
        app.tap("Ja");
        assertTrue(AppDriver.printed().contains("mail: app@contact.example Vakit Android Application (v1.0"));

        app.tap("Sprache");
        assertEquals("tr", MainApp.getNativeBridge().get("Lang"));
        assertNotNull(app.find("Vakitler"));
        app.tap("Dil");
        assertEquals("de", MainApp.getNativeBridge().get("Lang"));
        assertNotNull(app.find("Gebetszeiten"));

        app.tap("Start");
        assertNull("another tab closes the row", app.find("Über uns"));
        // onEdt is followed by idle() so that the screen change has run before the row is looked
        // up.
        app.onEdt(() -> MainApp.getIntroForm().showScreen(6, null));
        app.idle();
        assertNotNull("the about tab opens it", app.find("Über uns"));
    }
}
