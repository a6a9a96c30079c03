/*
 * Checks the main form's tabs and the banner's location tap. It covers the titles of the tab
 * buttons in order and the banner on the home page and again on the prayer-times page. It also
 * covers the back button geri.png 1, which appears only after the location tap there and is gone
 * once used, and the reselected view line printed when the prayer-times tab is tapped a second
 * time.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.z.av;
import com.codename1.z.n;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainFormTest extends AppTestBase {

    @Test
    public void tabsSwitchTheirHostsAndTheBackButtonRunsThePendingTask() {
        storeCity(1, "Köln");
        AppDriver app = startInGerman();
        av tabs = (av) app.find("Tabs");
        List<String> titles = new ArrayList<>();
        for (n button : tabs.B()) {
            // Buttons for which cc() is true are left out of titles. The last tab has no text and
            // is described by a [ ] prefix and its icon name.
            if (!button.cc()) {
                titles.add(button.describeText());
            }
        }
        assertEquals(List.of("Start", "Gebetszeiten", "Videos", "Qibla", "Moscheen", "Bücher", "[ ] ayar.png"), titles);
        assertNotNull("the toolbar logo", app.find("IGMG_Logo_Startseite.png"));
        assertNotNull("the banner sits on the home page", app.find("VakitBanner"));
        app.tap("VakitLocation");
        assertEquals("the banner's lead alone takes the tap", 1, tabs.w());
        assertEquals("the day view, not the city list", 0, ((av) app.find("VakitSubViews")).w());

        app.tap("Qibla");
        assertEquals(3, tabs.w());
        assertNotNull("the compass page is bound", app.find("DegreesLabel"));

        app.tap("Gebetszeiten");
        av subViews = (av) app.find("VakitSubViews");
        assertEquals(0, subViews.w());
        assertNotNull("the calendar screen took the banner", app.find("VakitBanner"));
        assertNull(app.find("geri.png 1"));
        app.tap("VakitLocation");
        assertEquals("the month view", 1, subViews.w());
        app.tap("geri.png 1");
        assertEquals(0, subViews.w());
        assertNull(app.find("geri.png 1"));

        app.waitMillis(150);
        app.tap("Gebetszeiten");
        assertTrue(AppDriver.printed().contains("reselected view"));
    }
}
