/*
 * Checks the split between map and list. Dragging the pane up from 600 to 300 shows the list and
 * leaves the split not expanded. Dragging it down from 300 to 700 shows the map and expands it.
 */
package org.raltabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.z.av;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raltabex.picker.layout.SplitLayout;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapSplitTest extends MapTestBase {

    @Test
    public void dragsUpOpenTheListAndDragsDownTheMap() throws Exception {
        AppDriver app = openMap();
        SplitLayout split = (SplitLayout) app.find("SplitLayout");
        av dashboard = (av) app.find("DashboardTabs");

        app.waitMillis(550);
        app.drag("Pane", 600, 300);
        assertEquals("the list", 1, dashboard.w());
        assertTrue(!split.isExpanded());

        app.waitMillis(550);
        app.drag("Pane", 300, 700);
        assertEquals("the map", 0, dashboard.w());
        assertTrue(split.isExpanded());
    }
}
