/*
 * A Runnable that starts another POI request on the controller. scheduleRefresh hands it to the
 * retry view shown after a failed load.
 */
package org.raltabex.app.poi;

final class RefreshTask implements Runnable {

    private final PoiMapController controller;

    private RefreshTask(PoiMapController controller) {
        this.controller = controller;
    }

    public static Runnable create(PoiMapController controller) {
        return new RefreshTask(controller);
    }

    @Override
    public void run() {
        controller.refreshMarkers();
    }
}
