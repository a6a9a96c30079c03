/*
 * Walks from the video list to sharing one video, playing it, and closing the player back to the
 * main form. It checks the shared link, the video id handed to the embedded page, and that the
 * list shows again.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.codename1.z.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest extends AppTestBase {

    @Test
    public void aVideoPlaysInThePlayerWhichClosesBackToTheList() throws Exception {
        serveQuietly();
        AppDriver app = startInGerman();
        app.tap("Videos");
        app.tap("paylas.png 1#2");
        assertTrue(AppDriver.printed().contains("share: https://www.youtube.com/watch?v=Vg2kJ7mXa5D"));

        app.tap("PlayIcon#2");
        // The player is found by its Browser name; its described text must carry the same video id
        // as the shared link.
        d_2 player = (d_2) app.find("Browser");
        assertTrue(player.describeText().contains("videoId: 'Vg2kJ7mXa5D'"));
        // The state event is fed into the page before the close tap, so the close happens after
        // the page has reported.
        app.page("onStateChange", "2");
        app.tap("carpi.png");
        // Closing must land on the form whose bM() is Main, where media entries are listed again.
        assertEquals("Main", app.form().bM());
        assertNotNull(app.find("MediaEntry"));
    }
}
