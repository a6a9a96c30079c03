/*
 * Passes a failed video request on to the list controller. The error result, the controller and
 * the blocking view are wrapped in an ErrorRunnable, and that runnable is passed to h_2.a.
 */
package org.raltabex.app.about;

import com.codename1.z.h_2;

import org.raltabex.app.api.DeferredResult;
import org.raltabex.callback.Callback;
import org.raltabex.picker.ComponentUtil;

final class ErrorCallback implements Callback {

    private final VideoListController controller;
    private final ComponentUtil.BlockingView request;

    private ErrorCallback(VideoListController controller, ComponentUtil.BlockingView request) {
        this.controller = controller;
        this.request = request;
    }

    public static Callback create(VideoListController controller, ComponentUtil.BlockingView request) {
        return new ErrorCallback(controller, request);
    }

    @Override
    public void accept(Object result) {
        // The cast throws ClassCastException if the result is not a
        // DeferredResult.DeferredException.
        h_2.a(ErrorRunnable.create(controller, request, (DeferredResult.DeferredException) result));
    }

}
