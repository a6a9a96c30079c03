/*
 * Completion hook for downloadImage. If the response event carries an exception, it prints the
 * trace and gives the callback null. Otherwise it gets a tracker named downloadUrl through h.a. It
 * hands that tracker a ResponseTask holding the response, the gif flag, the callback and the same
 * tracker, so the task can call tracker.a() when it finishes.
 */
package org.raltabex.app.callback;

import com.codename1.aa.h;
import com.codename1.m.s;
import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import org.raltabex.callback.Callback;

final class ResponseCallbackAdapter implements b_2
{
    private final Callback callback;
    private final boolean isGif;

    private ResponseCallbackAdapter(Callback callback, boolean isGif) {
        this.callback = callback;
        this.isGif = isGif;
    }

    public static b_2 create(Callback callback,
                                              boolean isGif) {
        return new ResponseCallbackAdapter(callback, isGif);
    }

    @Override
    public void a(a_2 event) {
        s response = (s) event;
        Exception error = response.b();
        if (error != null) {
            error.printStackTrace();
            callback.accept(null);
        } else {
            // Decoding is handed to the tracker as a ResponseTask; isGif picks its decoder.
            h tracker = h.a("downloadUrl");
            tracker.a(ResponseTask
                    .create(response, isGif, callback, tracker));
        }
    }
}
