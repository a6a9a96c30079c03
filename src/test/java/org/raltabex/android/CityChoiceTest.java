/*
 * Picks a prayer-times city two ways with a fixed location near Köln: by searching and tapping
 * Berlin, then through the nearby list. Each time it checks the stored vakitLocation id, the value
 * given to the native bridge and the shown label or name.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.m.w;
import com.codename1.z.ao;
import com.codename1.z.av;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.MainApp;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityChoiceTest extends AppTestBase {

    @Test
    public void aCityFromTheListOrNearbyIsStoredWithItsTimes() throws Exception {
        // The location is set before the app starts; 50.94,6.96 puts Köln 0.3 km away, which the
        // nearby row displays.
        System.setProperty("app.location", "50.94,6.96");
        serveQuietly();
        AppDriver app = startInGerman();
        app.tap("Gebetszeiten");
        av subViews = (av) app.find("VakitSubViews");
        assertEquals("no city: the month view opens by itself", 1, subViews.w());
        assertNotNull(app.find("Istanbul (Türkei)"));

        // Typing "ber" filters the list, so Köln drops out while Berlin stays.
        app.type("SearchField", "ber");
        assertNull(app.find("Köln (Deutschland)"));
        app.tap("Berlin (Deutschland)");
        assertEquals(0, subViews.w());
        // Ids come from the sample data: Berlin is 2 and Köln 1, the id storeCity uses for Köln in
        // other tests.
        assertEquals(2, w.b("vakitLocation", -1));
        assertEquals("2", MainApp.getNativeBridge().get("takvimModelLocID"));
        assertEquals("Berlin (Deutschland)", app.text("VakitLocation"));

        app.tap("VakitLocation");
        app.tap("In der Nähe");
        // Opening the nearby list deselects the list button, so only one mode is marked.
        assertFalse("one choice", ((ao) app.find("SelectCityButton")).isSelected());
        assertTrue(app.tree().contains("Label NameLabel \"Köln (Deutschland)\"\n"
                + "                  Label DistLabel \"0.3 km\""));
        app.tap("Köln (Deutschland)");
        assertEquals(1, w.b("vakitLocation", -1));
        assertEquals("Köln (Deutschland)", MainApp.getNativeBridge().get("takvimModelLoc"));
    }
}
