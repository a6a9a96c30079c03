/*
 * Builds the clickable view for one downloaded banner and adds it to the round's shared results,
 * paired with the banner's prefRow. Its width comes from BannerLoader.scaledWidth, its style from
 * BannerLoader.backgroundColor plus rowCount and columnCount, and a link, if present, opens
 * through UrlLoadCallback. When the results match the banner list in size, the callback receives
 * the whole list.
 */
package org.raltabex.app.article;

import com.codename1.g.h;
import com.codename1.z.aa;
import com.codename1.z.n;
import com.codename1.z.o;
import org.raltabex.app.article.BannerLoader.BannerData;
import org.raltabex.picker.Pair;
import org.raltabex.callback.Callback;

import java.util.List;

final class BannerImageTask implements Runnable {
    private final aa image;
    private final BannerData bannerData;
    private final int width;
    private final int height;
    private final int rowCount;
    private final int columnCount;
    private final List resultList;
    private final List sourceList;
    private final Callback callback;

    private BannerImageTask(aa image, BannerData bannerData, int width, int height, int rowCount, int columnCount, List resultList, List sourceList, Callback callback) {
        this.image = image;
        this.bannerData = bannerData;
        this.width = width;
        this.height = height;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.resultList = resultList;
        this.sourceList = sourceList;
        this.callback = callback;
    }

    public static Runnable create(aa image, BannerData bannerData, int width, int height, int rowCount, int columnCount, List resultList, List sourceList, Callback callback) {
        return new BannerImageTask(image, bannerData, width, height, rowCount, columnCount, resultList, sourceList, callback);
    }

    @Override
    public void run() {
        h component = new h(this.image);
        component.a((byte) 34);
        // Width is size times the view width: size 2 with width 160 gives 320.
        component.a_(
                BannerLoader.scaledWidth(
                        bannerData.size.P_(),
                        width,
                        height
                )
        );

        o.a(new n[] {component})
                .c()
                .i(BannerLoader.backgroundColor)
                .b(rowCount, 0f, columnCount, 0f)
                .a("Banner");

        String linkUrl = bannerData.linkUrl.P_();
        if (linkUrl != null) {
            if (!linkUrl.startsWith("http")) {
                linkUrl = "https://" + linkUrl;
            }
            component.a(UrlLoadCallback.create(linkUrl));
        }

        bannerData.prefRow.P_().intValue();
        // Entries arrive in download completion order, not list order; each pair keeps its
        // banner's prefRow.
        resultList.add(Pair.of(bannerData.prefRow.P_(), component));
        if (resultList.size() == sourceList.size()) {
            callback.accept(resultList);
        }
    }
}
