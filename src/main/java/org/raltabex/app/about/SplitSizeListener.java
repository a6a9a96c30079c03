package org.raltabex.app.about;

import org.raltabex.picker.Holder;
import org.raltabex.picker.layout.SplitLayout;

/**
 * Turns drags of the split pane into tab and split changes. The first event stores the start value
 * r() and a later one compares against it; a start of 400 then 350 counts as up.
 */
final class SplitSizeListener implements com.codename1.z.b.b_2 {
    private final PoiMapPage page;
    private final Holder timeHolder;
    private final Holder valueHolder;
    private final SplitLayout.Pane pane;

    private SplitSizeListener(PoiMapPage page,
                              Holder timeHolder,
                              Holder valueHolder,
                              SplitLayout.Pane pane) {
        this.page = page;
        this.timeHolder = timeHolder;
        this.valueHolder = valueHolder;
        this.pane = pane;
    }

    public static com.codename1.z.b.b_2 create(
            PoiMapPage page,
            Holder timeHolder,
            Holder valueHolder,
            SplitLayout.Pane pane) {
        return new SplitSizeListener(page, timeHolder, valueHolder, pane);
    }

    @Override
    public void a(com.codename1.z.b.a_2 event) {
        long now = System.currentTimeMillis();
        // Ignore events within 500 ms of the last handled drag.
        if (now >= (Long)timeHolder.value + 500) {
            if (valueHolder.value == null) {
                // First event of a drag: remember the start position.
                valueHolder.value = event.r();
            } else {
                pane.refresh();
                if ((int)valueHolder.value > event.r()) {
                    // Dragged up: open the list tab unless a POI is shown on the map tab.
                    boolean mapSelected = page.dashboardTabs.w() == 0;
                    boolean poiSelected = mapSelected && page.selectedPoi != null;
                    if (mapSelected && !poiSelected) {
                        page.dashboardTabs.m(1);

                    }
                    // With a POI shown, the home split is kept; otherwise the split collapses.
                    String newSize = poiSelected ? page.expandedSplit : page.collapsedSplit;
                    page.applySplit(page.splitLayout, newSize);
                } else if ((int)valueHolder.value < event.r()) {
                    // Dragged down: expand the map and go back to the map tab.
                    page.splitLayout.setExpanded(true);
                    // Stops TabChangeListener from calling selectTab, which would apply the home
                    // split over the expansion.
                    page.tabChangeEnabled = false;
                    page.dashboardTabs.m(0);
                    page.tabChangeEnabled = true;
                } else {
                    // No movement: the start value is kept and the timer is not reset, so the next
                    // event is compared again.
                    return;
                }
                // Only a handled drag restarts the 500 ms window and clears the start value.
                timeHolder.value = now;
                valueHolder.value = null;
            }
        }
    }
}
