/*
 * Connects one map marker to its Poi. When the marker's event fires, it logs the POI and passes
 * the marker symbol and the Poi to the controller's marker click listener, if one has been set.
 */
package org.raltabex.app.poi;

import com.codename1.z.u;

final class MarkerClickCallback implements com.codename1.z.b.b_2 {

    private final PoiMapController controller;
    private final Poi poi;
    private final u markerSymbol;

    private MarkerClickCallback(PoiMapController controller, Poi poi, u markerSymbol) {
        this.controller = controller;
        this.poi = poi;
        this.markerSymbol = markerSymbol;
    }

    public static com.codename1.z.b.b_2 create(PoiMapController controller, Poi poi, u markerSymbol) {
        return new MarkerClickCallback(controller,poi,markerSymbol);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        controller.log.logDebug("clicked on marker of " + poi);
        if (controller.markerClickListener !=null) {
            controller.markerClickListener.accept(markerSymbol, this.poi);
        }
    }
}
