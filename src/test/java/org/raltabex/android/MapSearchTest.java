/*
 * Checks the POI search. Typing fatih lists only the matching POIs: both Fatih mosques, but not
 * Ulu Camii Köln-Deutz. A term without a match shows Keine Treffer., and an empty field brings
 * MapOrSearch back to the value it had before the search.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.codename1.z.av;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapSearchTest extends MapTestBase {

    @Test
    public void theSearchListsMatchesOrSaysThereAreNone() throws Exception {
        AppDriver app = openMap();
        av mapOrSearch = (av) app.find("MapOrSearch");
        app.type("SearchTextField", "fatih");
        assertEquals(1, mapOrSearch.w());
        assertNotNull(app.find("Fatih Camii Köln-Kalk"));
        assertNotNull(app.find("Fatih Camii Berlin-Wedding"));
        assertNull(app.find("Ulu Camii Köln-Deutz"));

        app.type("SearchTextField", "zzz");
        assertNotNull(app.find("Keine Treffer."));
        app.type("SearchTextField", "");
        assertEquals(0, mapOrSearch.w());
    }
}
