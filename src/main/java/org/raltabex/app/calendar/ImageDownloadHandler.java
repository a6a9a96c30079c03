/*
 * Success callback for the background image download. The raw bytes are written to storage under
 * "vipBGimg" and decoded, and only then is the metadata map saved, the image shown and the
 * captions refreshed. An IOException is logged instead, and in every case the finally block ends
 * the refresh.
 */
package org.raltabex.app.calendar;

import com.codename1.z.h_2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

final class ImageDownloadHandler implements com.codename1.aa.o {

    private final VakitBackground owner;
    private final Map data;
    private final com.codename1.aa.h handle;

    private ImageDownloadHandler(VakitBackground owner, Map data, com.codename1.aa.h handle) {
        this.owner = owner;
        this.data = data;
        this.handle = handle;
    }

    public static com.codename1.aa.o create(VakitBackground owner, Map data, com.codename1.aa.h handle) {
        return new ImageDownloadHandler(owner, data, handle);
    }


    @Override
    public void a(Object v) {
        byte[] rawImage = (byte[]) v;
        try {
        try (OutputStream os = h_2.e("vipBGimg")) {
            os.write(rawImage);
            com.codename1.z.aa img = com.codename1.z.aa.a(rawImage, 0, rawImage.length);
            // Saved before updateLabels because updateLabels reads the caption keys this call
            // writes; a failed write or decode skips it, so the stored refresh time stays
            // unchanged.
            owner.saveRefreshInfo(data);
            owner.showImage(img);
            owner.updateLabels();
        }
        catch (IOException e) {
            owner.logger.logError("download of vakit page failed!");
            owner.logger.logThrowable(e);
        }
        } finally {
            // The handle is released and refreshing cleared even when the write or decoding throws.
            handle.a();
            owner.refreshing = false;
        }
    }
}
