/*
 * Opens the weekly reading list from the books tab. It checks that the seven rows run Friday to
 * Thursday, with only today's row in the primary color. Then it opens today's pages and leaves
 * them with back.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.codename1.z.ae;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.app.MainApp;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvradReaderTest extends AppTestBase {

    @Test
    public void theRowsMarkTodayAndOpenTheirPages() throws Exception {
        AppDriver app = startInGerman();
        app.tap("Bücher");
        app.tap("ButtonEvrad");
        List<String> days = List.of("Freitag", "Samstag", "Sonntag", "Montag", "Dienstag", "Mittwoch", "Donnerstag");
        // Calendar numbers Sunday 1 to Saturday 7, while rows start at Friday. Adding one and
        // taking the remainder by 7 maps Friday 6 to 0, Saturday 7 to 1, Sunday 1 to 2 and
        // Thursday 5 to 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 1) % 7;
        for (int row = 0; row < 7; row++) {
            ae text = (ae) app.find("Text#" + (row + 1));
            assertEquals(days.get(row), text.describeText());
            assertEquals("today is marked", row == today, text.ab().getFgColor() == MainApp.primaryColor);
        }

        // Buttons are numbered from 1, so row index today needs today + 1.
        app.tap("ReadButton#" + (today + 1));
        assertEquals("the title", days.get(today), ((ae) app.form().dx().co()).describeText());
        assertEquals("image 2 of 2", app.text("Viewer"));
        app.back();
        assertNotNull(app.find("Text#7"));
    }
}
