/*
 * Finishes a failed load by dismissing the blocking view over the list and then passing the error
 * to the controller's handleLoadError.
 */
package org.raltabex.app.about;

import org.raltabex.app.api.DeferredResult;
import org.raltabex.picker.ComponentUtil;

final class ErrorRunnable implements Runnable {

    private final VideoListController controller;
    private final ComponentUtil.BlockingView request;
    private final DeferredResult.DeferredException error;

    private ErrorRunnable(VideoListController controller, ComponentUtil.BlockingView request, DeferredResult.DeferredException error) {
        this.controller = controller;
        this.request = request;
        this.error = error;
    }

    public static Runnable create(VideoListController controller, ComponentUtil.BlockingView request, DeferredResult.DeferredException error) {
        return new ErrorRunnable(controller, request, error);
    }

    @Override
    public void run() {
        // The view is dismissed before the error is handled, so it is gone whether or not
        // handleLoadError goes on to show a retry view.
        request.dismiss();
        controller.handleLoadError(error);
    }

}
