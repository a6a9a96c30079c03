/*
 * Turns a successful POI response, a list of maps, into Poi objects on the controller. It then
 * selects the visible subset, notifies the refresh listener, places markers and centers the map.
 */
package org.raltabex.app.poi;

import com.codename1.z.h_2;

import java.util.List;
import java.util.Map;

import org.raltabex.picker.ComponentUtil.BlockingView;
import org.raltabex.callback.Callback;

final class LoadSuccessCallback implements Callback {

    private final PoiMapController controller;
    private final BlockingView progress;

    private LoadSuccessCallback(PoiMapController controller, BlockingView progress) {
        this.controller = controller;
        this.progress = progress;
    }

    public static Callback create(PoiMapController controller, BlockingView progress){
        return new LoadSuccessCallback(controller,progress);
    }

    @Override
    public void accept(Object rawPois) {
        List<Map> maps = (List<Map>) rawPois;

        // A null response skips every step below.
        if (maps != null) {
            controller.log.logDebug("received " + maps.size() + " pois...");

            for (Map poiMap : maps) {

                final Poi pointOfInterest = new Poi();
                pointOfInterest.a().a(poiMap);
                // New POIs are appended to the controller's existing list.
                controller.pois.add(pointOfInterest);
            }
            Poi.sortByDistance(controller.pois);

            // The visible list holds the 20 nearest POIs; with only 12 POIs, all 12 are taken. It
            // must be filled here, before addMarkers re-sorts controller.pois by latitude.
            controller.visiblePois.clear();
            //first 20 visible initially
            for (int i = 0; i < 20 && i < controller.pois.size(); i++) {
                controller.visiblePois.add(controller.pois.get(i));
            }
            controller.notifyRefreshListener();

            controller.addMarkers();
            final com.codename1.o.c_2 center;
            // When h_2.n() is true, a fixed coordinate is used instead of the user's position.
            if (h_2.n()) {
                center = new com.codename1.o.c_2(50.96292, 7.04745);
            } else {
                center = controller.currentCoord;
            }
            controller.moveTo(center);

            progress.dismiss();
        }
    }
}
