/*
 * Adapts the map controller's marker callback to the page: the two objects are cast to
 * com.codename1.z.aa and Poi and passed to onPoiMarkerClicked, which centers on that POI.
 */
package org.raltabex.app.about;

import org.raltabex.app.poi.Poi;
import org.raltabex.callback.BiCallback;

final class PoiMarkerClickCallback implements BiCallback {
    private final PoiMapPage page;

    private PoiMarkerClickCallback(PoiMapPage page) {
        this.page = page;
    }

    public static BiCallback create(PoiMapPage page) {
        return new PoiMarkerClickCallback(page);
    }

    @Override
    public void accept(Object marker, Object poi) {
        page.onPoiMarkerClicked((com.codename1.z.aa) marker, (Poi) poi);
    }
}
