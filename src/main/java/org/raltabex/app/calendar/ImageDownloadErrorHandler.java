/*
 * Failure callback for the background image download: it calls a() on the shared handle, logs the
 * error with its stack trace and clears the owner's refreshing flag so refresh() can run again.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.api.ApiClient;

final class ImageDownloadErrorHandler implements com.codename1.aa.o {

    private final VakitBackground owner;
    private final com.codename1.aa.h handle;

    private ImageDownloadErrorHandler(VakitBackground owner, com.codename1.aa.h handle) {
        this.owner = owner;
        this.handle = handle;
    }

    public static com.codename1.aa.o create(VakitBackground owner, com.codename1.aa.h handle) {
        return new ImageDownloadErrorHandler(owner, handle);
    }

    @Override
    public void a(Object v) {
        // The failure value must be an ApiClient.ApiException; anything else throws
        // ClassCastException before the flag is cleared.
        final ApiClient.ApiException ex = (ApiClient.ApiException) v;
        handle.a();
        owner.logger.logError("vakit page background image couldn't be downloaded");
        owner.logger.logThrowable(ex);
        owner.refreshing = false;
    }
}
