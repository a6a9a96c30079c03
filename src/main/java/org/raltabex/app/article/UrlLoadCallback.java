/*
 * Listener that BannerImageTask attaches to banners with a link; on each event it passes the
 * stored URL to h_2.b.
 */
package org.raltabex.app.article;

import com.codename1.z.h_2;

final class UrlLoadCallback implements com.codename1.z.b.b_2 {
    private final String url;

    private UrlLoadCallback(String url) {
        this.url = url;
    }

    public static com.codename1.z.b.b_2 create(String url) {
        return new UrlLoadCallback(url);
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        h_2.b(url);
    }
}
