/*
 * Turns a successful video response into grid rows. It records the language that was loaded and
 * builds a YouTubeForm for each map from its title, videoUrl and thumbnailImageUrl keys. Each form
 * goes through the controller's addItem, and a ShowListRunnable is then passed to h_2.a.
 */
package org.raltabex.app.about;

import com.codename1.z.h_2;

import org.raltabex.app.settings.Language;
import org.raltabex.app.youtube.YouTubeForm;
import org.raltabex.callback.Callback;
import org.raltabex.picker.ComponentUtil;

import java.util.List;
import java.util.Map;

final class VideoListCallback implements Callback {

    private final VideoListController controller;
    private final Language context;
    private final ComponentUtil.BlockingView request;

    private VideoListCallback(VideoListController controller, Language context, ComponentUtil.BlockingView request) {
        this.controller = controller;
        this.context = context;
        this.request = request;
    }

    public static Callback create(VideoListController controller, Language context, ComponentUtil.BlockingView request) {
        return new VideoListCallback(controller, context, request);
    }

    @Override
    public void accept(Object result) {
        // Storing the loaded language lets onSelect skip a reload until the selected language
        // differs from it.
        controller.lastSource = context;

        for (Map video : (List<Map>) result) {
            // Each thumbnail gets a width fraction of one over the column count and the
            // controller's gutter; for example, two columns give 0.5.
            controller.addItem(new YouTubeForm()
                    .bindEditor(controller.context, controller.resources)
                    .setTitle((String) video.get("title"))
                    .setVideoUrl((String) video.get("videoUrl"))
                    .setThumbnail((String) video.get("thumbnailImageUrl"),
                            1.0 / controller.columnCount, controller.gutter));
        }

        h_2.a(ShowListRunnable.create(controller, request));

    }

}
