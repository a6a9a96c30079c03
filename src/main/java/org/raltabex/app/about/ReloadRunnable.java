/*
 * Retry action that reloads the video list after a failed load.
 */
package org.raltabex.app.about;

final class ReloadRunnable implements Runnable {

    private final VideoListController controller;

    private ReloadRunnable(VideoListController controller) {
        this.controller = controller;
    }

    public static Runnable create(VideoListController controller) {
        return new ReloadRunnable(controller);
    }

    @Override
    public void run() {

        // handleLoadError sets loading so that onSelect starts no load; clearing it here
        // re-enables that before reloading the current settings language.
        controller.loading = false;
        controller.loadVideos(controller.context.getSettings().getLanguage());

    }

}
