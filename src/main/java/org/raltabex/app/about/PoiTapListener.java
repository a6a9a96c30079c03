/*
 * Listener for one list row: it holds that row's Poi and, on any event, calls showPoi with
 * centerMap false, so moveTo is used rather than panTo.
 */
package org.raltabex.app.about;

import org.raltabex.app.poi.Poi;

final class PoiTapListener implements com.codename1.z.b.b_2 {
    private final PoiMapPage page;
    private final Poi poi;

    private PoiTapListener(PoiMapPage page, Poi poi) {
        this.page = page;
        this.poi = poi;
    }

    public static com.codename1.z.b.b_2 create(PoiMapPage page, Poi poi) {
        return new PoiTapListener(page, poi);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        page.showPoi(poi, false);
    }
}
