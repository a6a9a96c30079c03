/*
 * Handles one banner's download result: a non-null image goes to h_2.a as a BannerImageTask that
 * builds and collects the banner, carrying the shared lists and the final callback along.
 * resultList is shared by every handler of one loading round and sourceList is that round's banner
 * list, so matching sizes mark the round as complete.
 */
package org.raltabex.app.article;

import com.codename1.z.aa;
import com.codename1.z.h_2;
import org.raltabex.app.article.BannerLoader.BannerData;
import org.raltabex.callback.Callback;

import java.util.List;

final class BannerImageHandler implements Callback {
    private final BannerData bannerData;
    private final int width;
    private final int height;
    private final int rowCount;
    private final int columnCount;
    private final List resultList;
    private final List sourceList;
    private final Callback callback;

    private BannerImageHandler(BannerData bannerData, int width, int height, int rowCount, int columnCount, List resultList, List sourceList, Callback callback) {
        this.bannerData = bannerData;
        this.width = width;
        this.height = height;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.resultList = resultList;
        this.sourceList = sourceList;
        this.callback = callback;
    }

    public static Callback create(BannerData bannerData, int width, int height, int rowCount, int columnCount, List resultList, List sourceList, Callback callback) {
        return new BannerImageHandler(bannerData, width, height, rowCount, columnCount, resultList, sourceList, callback);
    }

    @Override
    public void accept(Object o) {
        // The download delivers the image as a plain Object, cast back here.
        aa image = (aa) o;
        // A null image never reaches resultList. It is logged and its banner leaves sourceList on
        // the EDT, so the round's callback still fires once the other banners are in.
        if (image != null) {
            h_2.a(BannerImageTask.create(
                    image,
                    bannerData,
                    width,
                    height,
                    rowCount,
                    columnCount,
                    resultList,
                    sourceList,
                    callback
            ));
        } else {
            BannerLoader.log.logError("Banner for " + bannerData.apiFileName.P_() + " couldn't be loaded!");
            h_2.a(() -> {
                sourceList.remove(bannerData);
                // The sizes match once each remaining banner has been collected or dropped; if
                // every download fails, both lists end up empty and the callback gets the empty
                // list.
                if (resultList.size() == sourceList.size()) {
                    callback.accept(resultList);
                }
            });
        }
    }
}
