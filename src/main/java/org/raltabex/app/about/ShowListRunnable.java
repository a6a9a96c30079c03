/*
 * Runs after VideoListCallback has added every row. It calls clear on the controller's list
 * container and then dismisses the blocking view shown during the request.
 */
package org.raltabex.app.about;

import org.raltabex.picker.ComponentUtil;

final class ShowListRunnable implements Runnable {

    private final VideoListController controller;
    private final ComponentUtil.BlockingView request;

    private ShowListRunnable(VideoListController controller, ComponentUtil.BlockingView request) {
        this.controller = controller;
        this.request = request;
    }

    public static Runnable create(VideoListController controller, ComponentUtil.BlockingView request) {
        return new ShowListRunnable(controller, request);
    }

    @Override
    public void run() {

        controller.listContainer.clear();
        request.dismiss();

    }

}
