package org.raltabex.app.article;

import com.codename1.z.aa;
import com.codename1.z.bd;

final class ImageLoadTask implements Runnable {
    private final ArticleForm runnable;
    private final aa image;

    private ImageLoadTask(ArticleForm runnable, aa image) {
        this.runnable = runnable;
        this.image = image;
    }

    public static Runnable create(ArticleForm runnable, aa image) {
        return new ImageLoadTask(runnable, image);
    }

    @Override
    public void run() {
        // The key is "article" plus the image's URL, which matches ImageErrorHandler's prefix
        // check. data must be set, as loadImage ensures.
        aa remoteImage = bd.a(
                "article" + runnable.data.mainImageUrl.P_(),
                runnable.data.mainImageUrl.P_(),
                image,
                1);
        runnable.sidebar.a(remoteImage);
        runnable.getView().ce();
        // Unlike fireLoaded, this does not check data.
        if (runnable.onImageLoaded != null) {
            runnable.onImageLoaded.run();
        }
    }
}
