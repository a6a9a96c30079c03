/*
 * Opens each of three booklets from the books page. For each one it checks that the tab hub's w()
 * reads 3 while the booklet is shown, that the German title appears, and that the viewer reads
 * "image 2 of 2". Going back must return w() to 0.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;

import com.codename1.z.ae;
import com.codename1.z.av;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YouthBookletsTest extends AppTestBase {

    @Test
    public void eachBookletOpensAtItsFirstPage() throws Exception {
        AppDriver app = startInGerman();
        app.tap("Bücher");
        av hub = (av) app.find("BooksPageTabs");
        // Each row pairs the button to tap with the German title expected on the form it opens.
        String[][] books = {{"ButtonYoungvird", "Wird"}, {"ButtonVerses", "Verse"}, {"ButtonHadiths", "Hadithe"}};
        for (String[] book : books) {
            app.tap(book[0]);
            assertEquals(3, hub.w());
            assertEquals(book[1], ((ae) app.form().dx().co()).describeText());
            assertEquals("image 2 of 2", app.text("Viewer"));
            app.back();
            assertEquals(0, hub.w());
        }
    }
}
