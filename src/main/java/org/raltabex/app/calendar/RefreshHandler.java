/*
 * Success callback for the daily image metadata request: it takes the file name under
 * "apiFileName" from the result map, builds its URL and starts a byte download whose success and
 * failure go to ImageDownloadHandler and ImageDownloadErrorHandler.
 */
package org.raltabex.app.calendar;

import java.util.Map;

import org.raltabex.app.api.ApiClient;

final class RefreshHandler implements com.codename1.aa.o {

    private final VakitBackground owner;

    private RefreshHandler(VakitBackground owner) {
        this.owner = owner;
    }

    public static com.codename1.aa.o create(VakitBackground owner) {
        return new RefreshHandler(owner);
    }

    @Override
    public void a(Object v) {
        Map data = (Map) v;
        String datum = (String) data.get("date");
        String apiFileImagePath = (String) data.get("apiFileName");
        String labelTr = (String) data.get("labelTr");
        String labelDe = (String) data.get("labelDe");

        // fetch remote contents
        owner.logger.logDebug("need to download new vakit page image for today: " + apiFileImagePath);
        // The same handle object goes to c() and to both download handlers, which each call a() on
        // it when they finish.
        com.codename1.aa.h handle = com.codename1.aa.h.a("img-placer");
        ApiClient.fetchBytes(ApiClient.buildFileUrl(apiFileImagePath), (Long) null)
                .c(ImageDownloadHandler.create(owner, data, handle), handle)
                .d(ImageDownloadErrorHandler.create(owner, handle));
    }
}
