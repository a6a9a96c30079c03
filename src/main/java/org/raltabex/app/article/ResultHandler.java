/*
 * Error handler for the ads request in BannerLoader.loadBanners: it logs the DeferredException and
 * clears loading, so a later loadBanners call can request again.
 */
package org.raltabex.app.article;

import org.raltabex.app.api.DeferredResult;
import org.raltabex.callback.Callback;

final class ResultHandler implements Callback {
    private static final ResultHandler INSTANCE = new ResultHandler();
    private ResultHandler() {
    }

    public static Callback getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        DeferredResult.DeferredException exception = (DeferredResult.DeferredException) o;
        BannerLoader.log.logThrowable(exception);
        BannerLoader.loading = false;
    }
}
