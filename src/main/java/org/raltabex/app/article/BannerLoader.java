/*
 * Fetches the ad banners for the app's language and turns them into views. loadBanners starts an
 * ApiClient.getAds request only while loading is false; BannerResponseHandler turns the reply into
 * BannerData and calls fetchBannerImages, which starts one image download per banner. Each result
 * passes through BannerImageHandler and BannerImageTask until the callback receives every built
 * banner paired with its prefRow.
 */
package org.raltabex.app.article;

import com.codename1.g.h;
import com.codename1.v.e;
import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;
import com.codename1.z.h_2;

import java.util.ArrayList;
import java.util.List;

import org.raltabex.app.api.ApiClient;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.picker.Logger;
import org.raltabex.picker.Pair;
import org.raltabex.callback.Callback;
import org.raltabex.app.callback.HttpUtil;

public final class BannerLoader {
    static final Logger log = Logger.forClass(BannerLoader.class);
    static final int backgroundColor = com.codename1.d.a.a_2.a(228, 228, 227);
    /**
     * Set by loadBanners and cleared by ResultHandler on error, or by BannerResponseHandler once
     * the downloads have started rather than when they finish.
     */
    static boolean loading = false;

    public static class BannerData implements m {
        public final k<String, BannerData> apiFileName = new k<String, BannerData>("apiFileName", null);
        public final k<String, BannerData> linkUrl = new k<String, BannerData>("linkUrl", null);
        public final k<String, BannerData> imageType = new k<String, BannerData>("imageType", null);
        public final e<BannerData> prefRow = new e<>("prefRow", 1);
        public final e<BannerData> size = new e<>("size", 1);

        private final o metadata = new o(this, "adMeta", apiFileName, linkUrl, imageType, size, prefRow);

        /**
         * Case-insensitive match against "gif"; a null imageType gives false.
         */
        public boolean isGif() {
            return "gif".equalsIgnoreCase(imageType.P_());
        }

        @Override
        public String toString() {
            return a().d();
        }

        @Override
        public o a() {
            return metadata;
        }
    }

    public static void loadBanners(AppSettings appSettings, final int viewWidth, final int viewHeight, final int maxRow, final int maxColumn, final Callback<List<Pair<Integer, h>>> callback) {
        if (!loading) {
            loading = true;
            ApiClient.getAds(h_2.j(), appSettings.getLanguage())
                    .onError(ResultHandler.getInstance())
                    .onSuccess(BannerResponseHandler.create(callback, viewWidth, viewHeight, maxRow, maxColumn));
        }
    }

    static void fetchBannerImages(
            Callback<List<Pair<Integer, h>>> callback,
            List<BannerData> bannerList,
            int viewWidth,
            int viewHeight,
            int maxRow,
            int maxColumn
    ) {
        // The height is converted by h_2.a before it reaches the handlers.
        viewHeight = h_2.a((float) viewHeight);
        // One buffer per round, shared by every handler; bannerList itself serves as the expected
        // count and shrinks when a download fails.
        List buffer = new ArrayList();
        for (BannerData bannerData : bannerList) {
            HttpUtil.downloadImage(
                    bannerData.apiFileName.P_(),
                    bannerData.isGif(),
                    ApiClient.defaultHeaders,
                    BannerImageHandler.create(
                            bannerData,
                            viewWidth,
                            viewHeight,
                            maxRow,
                            maxColumn,
                            buffer,
                            bannerList,
                            callback
                    )
            );
        }
    }

    /**
     * Multiplies the banner's size by the view width, so 3 and 100 give 300.
     */
    static int scaledWidth(int scale, int viewWidth, int viewHeight) {
        return scale * viewWidth;
    }

}
