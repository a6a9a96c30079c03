/*
 * Success handler for the ads request: each map in the reply fills a new BannerData through its
 * metadata, and apiFileName is turned into a full URL with ApiClient.buildFileUrl before the list
 * goes to fetchBannerImages.
 */
package org.raltabex.app.article;

import org.raltabex.app.api.ApiClient;
import org.raltabex.app.article.BannerLoader.BannerData;
import org.raltabex.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BannerResponseHandler implements Callback {
    private final Callback callback;
    private final int width;
    private final int height;
    private final int rowCount;
    private final int columnCount;

    private BannerResponseHandler(Callback callback, int width, int height, int rowCount, int columnCount) {
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public static Callback create(Callback callback, int width, int height, int rowCount, int columnCount) {
        return new BannerResponseHandler(callback, width, height, rowCount, columnCount);
    }

    @Override
    public void accept(Object o) {
        List data = (List) o;
        List<BannerData> result = new ArrayList<>(data.size());
        for (Object entry : data) {
            Map dataEntry = (Map) entry;
            BannerData bannerData = new BannerData();
            bannerData.a().a(dataEntry);
            String apiFilename = bannerData.apiFileName.P_();
            bannerData.apiFileName.a(ApiClient.buildFileUrl(apiFilename));
            result.add(bannerData);
        }

        // An empty reply starts no downloads, so the callback is never called for it.
        BannerLoader.fetchBannerImages(
                callback,
                result,
                width,
                height,
                rowCount,
                columnCount
        );
        // Cleared right after the downloads start, so a new loadBanners call can run while this
        // round's images are still arriving.
        BannerLoader.loading = false;
    }
}
