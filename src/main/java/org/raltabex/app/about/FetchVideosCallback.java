/*
 * Starts the video request once a blocking view exists. The callback receives that view and asks
 * ApiClient for videos in the given language and thumbnail quality. Success goes to
 * VideoListCallback and failure to ErrorCallback.
 */
package org.raltabex.app.about;

import org.raltabex.app.api.ApiClient;
import org.raltabex.app.settings.Language;
import org.raltabex.callback.Callback;
import org.raltabex.picker.ComponentUtil;

final class FetchVideosCallback implements Callback {

    private final VideoListController controller;
    private final Language context;
    private final ApiClient.ThumbnailQuality quality;

    private FetchVideosCallback(VideoListController controller, Language context, ApiClient.ThumbnailQuality quality) {
        this.controller = controller;
        this.context = context;
        this.quality = quality;
    }

    public static Callback create(VideoListController controller, Language context, ApiClient.ThumbnailQuality quality) {
        return new FetchVideosCallback(controller, context, quality);
    }

    @Override
    public void accept(Object result) {
        ComponentUtil.BlockingView request = (ComponentUtil.BlockingView) result;

        // Both handlers get the same blocking view, so it stays up until whichever path runs
        // dismisses it; the fixed 20 is passed to getVideos with the language and quality.
        ApiClient
                .getVideos(context,
                        20, quality)
                .onSuccess(VideoListCallback.create(controller, context, request))
                .onError(ErrorCallback.create(controller, request));

    }

}
