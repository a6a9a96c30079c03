/*
 * Runs the app against the sample data with the intro message off and opens the second article
 * card. It checks the rendered article markup, then the share and back buttons, reading what the
 * share call sent from AppDriver's printed log.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.z.av;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends AppTestBase {

    @Test
    public void aCardOpensItsArticleWhichIsSharedAndLeftWithTheBackButton() throws Exception {
        serveQuietly();
        AppDriver app = startInGerman();
        av pages = (av) app.find("HomeSubViews");
        app.tap("ArticleImage#2");

        assertEquals(1, pages.w());
        String page = app.tree();
        // The tree text shows line breaks as backslash-n, so the expected markup spells them that
        // way. The first check passes the whole tree as its failure message.
        assertTrue(page, page.contains("<h1 class='articleTitle'>\\n   Freitagsgebet in der Winterzeit"));
        assertTrue(page.contains("Während der Winterzeit beginnt das Freitagsgebet"));
        assertTrue(page.contains("<style>\\n   body{margin:0"));

        app.tap("paylas.png 1");
        assertTrue(AppDriver.printed().contains("share: https://www.raltabex.example/nachrichten/freitagsgebet-winterzeit"));

        app.tap("geri.png 1");
        assertEquals(0, pages.w());
        assertNull(app.find("geri.png 1"));
        assertNotNull(app.find("Hafiz-Abschlussfeier"));
    }
}
