package org.raltabex.app.callback;

import com.codename1.aa.h;
import com.codename1.m.s;
import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import org.raltabex.callback.Callback;

final class ResponseCallbackAdapter implements b_2
{
    private final Callback callback;
    private final boolean cacheable;

    private ResponseCallbackAdapter(Callback callback, boolean cacheable) {
        this.callback = callback;
        this.cacheable = cacheable;
    }

    public static b_2 create(Callback callback,
                                              boolean cacheable) {
        return new ResponseCallbackAdapter(callback, cacheable);
    }

    @Override
    public void a(a_2 event) {
        s response = (s) event;
        Exception error = response.b();
        // On error the callback gets null directly, without a tracker.
        if (error != null) {
            error.printStackTrace();
            callback.accept(null);
        } else {
            // Decoding is handed to the tracker as a ResponseTask; cacheable becomes its fromCache
            // flag.
            h tracker = h.a("downloadUrl");
            tracker.a(ResponseTask
                    .create(response, cacheable, callback, tracker));
        }
    }
}
