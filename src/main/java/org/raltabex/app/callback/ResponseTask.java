/*
 * Decodes a response body into an image for ResponseCallbackAdapter. run casts response.g() to a
 * byte array and decodes it, with com.codename1.k.a_2.b when isGif is set and with aa.b otherwise.
 * It then passes the image to the listener. Any exception, including a failed cast or a null body,
 * sends the listener null instead. tracker.a() is called afterwards on either path.
 */
package org.raltabex.app.callback;

import com.codename1.aa.h;
import com.codename1.m.s;
import com.codename1.z.aa;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.raltabex.callback.Callback;

final class ResponseTask implements Runnable
{
    private final s response;
    private final boolean isGif;
    private final Callback listener;
    private final h tracker;

    private ResponseTask(s response, boolean isGif, Callback listener,
                         h tracker) {
        this.response = response;
        this.isGif = isGif;
        this.listener = listener;
        this.tracker = tracker;
    }

    public static Runnable create(s response, boolean isGif,
                                  Callback listener, h tracker) {
        return new ResponseTask(response, isGif, listener, tracker);
    }

    @Override
    public void run() {
        try {
            byte[] data = (byte[]) response.g();
            InputStream is = new ByteArrayInputStream(data);
            try {
                // The gif path also receives the byte count, data.length.
                final aa image = isGif
                        ? com.codename1.k.a_2.b(is, data.length)
                        : aa.b(is);

                listener.accept(image);

            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
            listener.accept(null);
        }
        tracker.a();
    }
}
