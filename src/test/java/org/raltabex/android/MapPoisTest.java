/*
 * Checks that the first location fix centres the map on the start location at zoom 15 with 24
 * markers, and that the list orders the POIs by distance, including a 1.3 km entry.
 */
package org.raltabex.android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapPoisTest extends MapTestBase {

    @Test
    public void theFirstFixLoadsTheMarkersAndTheListByDistance() throws Exception {
        AppDriver app = openMap();
        assertTrue(app.text("MapContainer").startsWith("50.9375,6.9603 zoom 15, 24 markers; "));
        app.tap("Liste");
        String list = app.tree();
        int first = list.indexOf("Label \"Ulu Camii Köln-Deutz\"");
        int second = list.indexOf("Label \"DİTİB Zentralmoschee Köln\"");
        // 0 < first also fails when the label is missing, as indexOf then gives -1.
        assertTrue(0 < first && first < second);
        assertTrue(list.contains("Label \"1.3 km\""));
    }
}
