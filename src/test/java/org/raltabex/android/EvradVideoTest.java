/*
 * Checks the reading videos. The first tap offers a download with the size. The file lands under
 * the app home with the served length and no leftover _dwn file, and a second tap plays it. A
 * download started after the server stops gives the list back.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvradVideoTest extends AppTestBase {

    @Test
    public void aVideoIsDownloadedAfterItsSizeIsShownAndThenPlays() throws Exception {
        serveQuietly();
        AppDriver app = startInGerman();
        app.tap("Bücher");
        app.tap("ButtonEvrad");
        app.tap("VideoButton#2");
        // The sample video is small enough for its size to show as 0MB.
        assertNotNull(app.find("Dieses Video muss heruntergeladen werden (0MB). Jetzt herunterladen?"));
        app.tap("Herunterladen");
        File video = new File(home.getRoot(), "files/evrad/Evrad Samstag.mp4");
        assertEquals(new File("stubs/server/data/files/Evrad Samstag.mp4").length(), video.length());
        assertTrue(!new File(video.getPath() + "_dwn").exists());

        app.tap("VideoButton#2");
        assertEquals("VideoPlayerForm", app.form().bM());
        // The media line has a doubled slash after files, so the expected path is built the same
        // way.
        assertTrue(AppDriver.printed().contains("media: " + video.getPath().replace("files/", "files//")));

        app.back();
        app.tap("VideoButton#3");
        stopServer();
        app.tap("Herunterladen");
        assertNull("a failed download gives the list back", app.find("BlockingView"));
    }
}
