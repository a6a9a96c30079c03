/*
 * Checks that starring a POI picked from the map list turns its star button to [x] and puts it
 * under Favoriten. A new AppDriver.start, opened at Moscheen, still lists it there, so the
 * favourite outlives a restart.
 */
package org.raltabex.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFavouritesTest extends MapTestBase {

    @Test
    public void aStarredPoiIsAFavouriteAlsoAfterARestart() throws Exception {
        AppDriver app = openMap();
        app.tap("Liste");
        app.tap("Fatih Camii Köln-Kalk");
        app.tap("FavButton");
        assertTrue(app.text("FavButton").startsWith("[x]"));
        app.tap("Favoriten");
        assertNotNull(app.find("Fatih Camii Köln-Kalk"));

        AppDriver again = AppDriver.start();
        again.tap("Moscheen");
        again.tap("Favoriten");
        assertNotNull(again.find("Fatih Camii Köln-Kalk"));
    }
}
