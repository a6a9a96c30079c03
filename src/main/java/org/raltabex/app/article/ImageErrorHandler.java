/*
 * Shared image-failure listener that ArticleForm passes to bd.a; it logs the exception only when
 * imageIO.c() starts with "article", the prefix ImageLoadTask uses.
 */
package org.raltabex.app.article;

import com.codename1.z.bd;

final class ImageErrorHandler implements bd.c_2 {
    private static final ImageErrorHandler I = new ImageErrorHandler();

    private ImageErrorHandler() {
    }

    public static bd.c_2 getInstance() {
        return I;
    }

    @Override
    public void a(bd imageIO, Exception exception) {
        String url = imageIO.c();
        if (url.startsWith("article")) {
            ArticleForm.log.logError("failed to load image: ");
            ArticleForm.log.logThrowable(exception);
        }
    }
}
