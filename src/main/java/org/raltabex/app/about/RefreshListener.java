/*
 * Run by the map controller as its refresh listener: it tries the map coachmark, then reloads
 * favoritePois from the controller's current POIs, the only place favoritePois is assigned.
 */
package org.raltabex.app.about;

import org.raltabex.app.poi.FavoritePois;

final class RefreshListener implements Runnable {
    private final PoiMapPage page;

    private RefreshListener(PoiMapPage page) {
        this.page = page;
    }

    public static Runnable create(PoiMapPage page) {
        return new RefreshListener(page);
    }

    @Override
    public void run() {
        page.showMapCoachmark();
        page.favoritePois =
                FavoritePois.load(
                        page.mapController.getPois());
    }
}
