/*
 * Failure callback for the daily image metadata request: a 304 status is logged as no new data,
 * without a stack trace, and any other failure is logged in full.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.api.ApiClient;

final class RefreshErrorHandler implements com.codename1.aa.o {

    private final VakitBackground owner;

    private RefreshErrorHandler(VakitBackground owner) {
        this.owner = owner;
    }

    public static com.codename1.aa.o create(VakitBackground owner) {
        return new RefreshErrorHandler(owner);
    }

    @Override
    public void a(Object v) {
        ApiClient.ApiException ex = (ApiClient.ApiException) v;
        // 304: not modified
        if (ex.statusCode == 304) {
            owner.logger.logError("no new background image data available!");
        }
        else {
            owner.logger.logError("vakit page background image couldn't be downloaded");
            owner.logger.logThrowable(ex);
        }
        // Cleared in both branches so the next refresh() call is not ignored.
        owner.refreshing = false;
    }
}
