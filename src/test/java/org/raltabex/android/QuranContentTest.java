/*
 * Checks the Quran content download. Without content, the Quran button offers a download that can
 * be cancelled back to the books hub. Downloading unpacks the archive into files/quran, with 604
 * page images, the index file and a nested folder, and removes the zip. The newer published time
 * then leads to an update offer, which is no longer shown once it has been taken.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.codename1.z.av;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuranContentTest extends AppTestBase {

    @Test
    public void theContentIsDownloadedOnRequestAndAnUpdateIsOffered() throws Exception {
        serveQuietly(data -> {
            // The published time is set to now, so the served copy is newer than the version the
            // app stores, and the update offer appears after the first download.
            replace(data.resolve("published.json"), "1541030400000", String.valueOf(System.currentTimeMillis()));
            // an archive with a folder entry, as zip tools write it
            try (FileSystem zip = FileSystems.newFileSystem(data.resolve("files/quran.zip"))) {
                // Creating a folder in the zip file system writes a folder entry into the archive
                // when it is closed; extra/note.txt is later expected among the unpacked files.
                Files.writeString(Files.createDirectories(zip.getPath("extra")).resolve("note.txt"), "x");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        AppDriver app = startInGerman();
        app.tap("Bücher");
        app.tap("ButtonQuran");
        assertNotNull(app.find("Inhalt fehlt"));
        app.tap("Abbrechen");
        assertEquals("abort returns to the hub", 0, ((av) app.find("BooksPageTabs")).w());

        app.tap("ButtonQuran");
        app.tap("Herunterladen");
        assertTrue(AppDriver.printed().contains("toast: Inhalte werden heruntergeladen…"));
        File pages = new File(home.getRoot(), "files/quran");
        assertEquals(604, pages.list((dir, name) -> name.endsWith(".png")).length);
        assertTrue(new File(pages, "quran_index.xml").exists());
        assertTrue(new File(pages, "extra/note.txt").exists());
        assertTrue(!new File(home.getRoot(), "files/quran.zip").exists());

        assertNotNull("the server's copy is newer than the stored version", app.find("Aktualisierung verfügbar"));
        app.tap("Herunterladen");
        assertNotNull(app.find("1.  Fâtiha"));
        app.tap("Juz");
        app.tap("Suren");
        assertTrue("updated: not offered again", app.find("Aktualisierung verfügbar") == null);
    }
}
