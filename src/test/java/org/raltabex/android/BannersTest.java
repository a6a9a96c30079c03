/*
 * Checks the donation banners. It lists banner buttons and article entries in tree order and
 * expects banners at positions 2 and 7. Tapping the first banner opens its link. Renaming one
 * banner's image in ads.json and pulling to refresh must leave only one banner.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannersTest extends AppTestBase {

    @Test
    public void theBannersSitAtTheirRowsAndOpenTheirLinks() throws Exception {
        serveQuietly();
        AppDriver app = startInGerman();

        List<String> rows = new ArrayList<>();
        // Only lines whose trimmed text starts with one of the two type names are kept, and their
        // first word is recorded, so rows holds how banners and cards interleave.
        for (String line : app.tree().split("\n")) {
            if (line.trim().startsWith("ScaleImageButton") || line.trim().startsWith("Container ArticleEntry")) {
                rows.add(line.trim().split(" ")[0]);
            }
        }
        assertEquals(rows.toString(), "ScaleImageButton", rows.get(2));
        assertEquals("ScaleImageButton", rows.get(7));
        assertEquals(2, rows.stream().filter("ScaleImageButton"::equals).count());

        app.tap("ScaleImageButton");
        assertTrue(AppDriver.printed().contains("execute: https://www.raltabex.example/de/spenden"));

        replace(home.getRoot().toPath().resolve("server-data/ads.json"), "ad-de-phone-freizeit.png", "ad-de-phone-gone.png");
        app.pull(null);
        assertEquals("a banner that fails leaves the other", 1, app.tree().split("ScaleImageButton").length - 1);
    }
}
