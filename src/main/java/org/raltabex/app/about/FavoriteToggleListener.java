package org.raltabex.app.about;

import org.raltabex.app.poi.Poi;

final class FavoriteToggleListener implements com.codename1.z.b.b_2 {
    private final PoiMapPage page;

    private FavoriteToggleListener(PoiMapPage page) {
        this.page = page;
    }

    public static com.codename1.z.b.b_2 create(PoiMapPage page) {
        return new FavoriteToggleListener(page);
    }

    /**
     * When favButton.P() is true the shown POI is added, otherwise it is removed; favoritePois
     * must already be loaded. Before any POI is shown the button stays unselected.
     */
    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        Poi poi = page.selectedPoi;
        if (poi == null) {
            page.favButton.h(false);
            return;
        }
        if (page.favButton.P()) {
            page.favoritePois.add(poi);
        } else {
            page.favoritePois.remove(poi);
        }
    }
}
