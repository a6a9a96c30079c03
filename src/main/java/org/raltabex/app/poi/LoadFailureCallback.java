/*
 * Handles a failed POI request. It logs the failure, dismisses the blocking view shown for that
 * request and asks the controller to show a retry view, whose action requests the POIs again.
 */
package org.raltabex.app.poi;

import org.raltabex.picker.ComponentUtil.BlockingView;
import org.raltabex.callback.Callback;

final class LoadFailureCallback implements Callback {

    private final PoiMapController controller;
    private final BlockingView progress;

    private LoadFailureCallback(PoiMapController controller, BlockingView progress) {
        this.controller = controller;
        this.progress = progress;
    }

    public static Callback create(PoiMapController controller, BlockingView progress) {
        return new LoadFailureCallback(controller,progress);
    }

    @Override
    public void accept(Object ignored) {
        controller.log.logDebug("refreshing failed");
        progress.dismiss();
        controller.scheduleRefresh();
    }
}
