/*
 * Checks the home feed. The first page has ten cards, newest first, with a sermon dated yesterday
 * on top. A pull that gets 304 keeps them. A post added to posts.json appears right after the
 * sermon, with its own image fetched. A start without the server rebuilds the same titles from
 * storage.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTestBase {

    /**
     * Collects card titles in tree order: each line with a Title text area gives the text between
     * its first and last double quote.
     */
    private static List<String> titles(AppDriver app) {
        List<String> titles = new ArrayList<>();
        for (String line : app.tree().split("\n")) {
            if (line.contains("TextArea Title \"")) {
                titles.add(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')));
            }
        }
        return titles;
    }

    @Test
    public void theCardsComeNewestFirstWithARecentSermonOnTopAndFromTheCacheOffline() throws Exception {
        // 86400000 ms is one day, so the sermon is redated to yesterday and counts as recent.
        String yesterday = new SimpleDateFormat("dd.MM.yyyy").format(new Date(System.currentTimeMillis() - 86400000L));
        // A one-element array lets the lambda hand the data folder out, since captured locals must
        // be effectively final.
        Path[] served = new Path[1];
        serveQuietly(data -> {
            replace(data.resolve("posts.json"), "11.12.2026 09:00:00 +0100", yesterday + " 09:00:00 +0100");
            served[0] = data;
        });
        AppDriver app = startInGerman();
        List<String> expected = List.of("Freitagspredigt: Die Rechte der Nachbarn", "Anmeldung zur Winterfreizeit gestartet",
                "Freitagsgebet in der Winterzeit", "Hafiz-Abschlussfeier", "Jugendtreffen in Köln",
                "Ramadan-Kalender 2027 veröffentlicht", "Neues Semester im Quranunterricht", "Moscheebesuch",
                "Basar-Ankündigung", "Anmeldung zum Qurankurs");
        assertEquals("the first page", expected, titles(app));
        assertTrue(app.tree().contains("Label CategoryAndDate \"Freitagspredigt | "));

        // Only the difference in piece counts matters, so one more request raises it by exactly
        // one.
        int requests = AppDriver.printed().split("GET /api/posts").length;
        app.pull(null);
        assertEquals("pulled: asked again", requests + 1, AppDriver.printed().split("GET /api/posts").length);
        assertTrue(AppDriver.printed().contains("GET /api/posts {count=20, lang=de} -> 304"));
        assertEquals(expected, titles(app));

        Files.copy(served[0].resolve("files/post-de-3.png"), served[0].resolve("files/post-de-neu.png"));
        // publishedAtMs one minute ahead makes this the newest card. It lands at index 1 because
        // the recent sermon stays on top, and its image URL points at the copy made just before.
        replace(served[0].resolve("posts.json"), "\"items\": [", "\"items\": [{\"lang\": \"de\", \"publishedAtMs\": "
                + (System.currentTimeMillis() + 60000) + ", \"title\": \"Neue Moschee eröffnet\", \"category\": \"News\", \"publishedAt\": \""
                + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss Z").format(new Date()) + "\", \"mainImageUrl\": "
                + "\"http://localhost:8090/api/files/post-de-neu.png\", \"contentImageSection\": \"<p><img src='x.png'/></p>\", "
                + "\"content\": \"<p>Eröffnung</p>\", \"link\": \"https://www.raltabex.example/neu\"},");
        app.pull(null);
        assertEquals("after the sermon", "Neue Moschee eröffnet", titles(app).get(1));
        assertTrue("the new card's own image", AppDriver.printed().contains("GET /api/files/post-de-neu.png"));

        stopServer();
        List<String> kept = titles(app);
        AppDriver offline = AppDriver.start();
        assertEquals(kept, titles(offline));
        assertTrue("the images come from storage", !AppDriver.printed().contains("failed to load image"));
    }
}
