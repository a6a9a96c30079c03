/*
 * Checks the POI panel under the map. Before a marker is chosen, tapping the info text, navigate
 * and star buttons leaves the form, the star and the output unchanged. After the DİTİB
 * Zentralmoschee Köln marker is chosen, the panel shows its name and 2.8 km, and navigate opens a
 * Google Maps URL with its coordinates. The info text copies the name with a toast, and the
 * current-position button returns the map to the start location at zoom 15.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.l.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapDetailsTest extends MapTestBase {

    @Test
    public void aMarkerShowsItsPoiWhichIsNavigatedToAndCopied() throws Exception {
        AppDriver app = openMap();
        app.tap("InfoTextArea");
        app.tap("NavigateToButton");
        app.tap("FavButton");
        assertEquals("no POI shown yet: the buttons do nothing", "Main", app.form().bM());
        assertTrue(app.text("FavButton").startsWith("[ ]"));
        // printed() is searched for these same lines later on, so this absence check only holds
        // because it runs before the taps that print them.
        assertTrue(!AppDriver.printed().contains("clipboard:") && !AppDriver.printed().contains("execute: https://maps"));
        app.marker("DİTİB Zentralmoschee Köln");
        assertTrue(app.tree().contains("TextArea \"DİTİB Zentralmoschee Köln\""));
        assertEquals("2.8 km", app.text("PoiDistance"));

        app.tap("NavigateToButton");
        assertTrue(AppDriver.printed().contains("execute: https://maps.google.com/maps?daddr=50.948,6.9235&ll="));
        app.tap("InfoTextArea");
        assertTrue(AppDriver.printed().contains("clipboard: DİTİB Zentralmoschee Köln\n"));
        assertTrue(AppDriver.printed().contains("toast: In die Zwischenablage kopiert"));

        f map = (f) app.find("MapContainer");
        f.d marker = map.getMarkers().stream().filter(m -> m.getText().equals("DİTİB Zentralmoschee Köln")).findFirst().get();
        app.onEdtAndWait(() -> {
            map.a(marker.getPosition(), 12);
            return null;
        });
        app.tap("CurrentPosButton");
        assertTrue(app.text("MapContainer").startsWith("50.9375,6.9603 zoom 15"));
    }
}
