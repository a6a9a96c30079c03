/*
 * Failure hook for checkModified: casts the event to s and calls the callback with a null result
 * and the exception from its b.
 */
package org.raltabex.app.callback;

import com.codename1.m.s;
import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import org.raltabex.callback.BiCallback;

final class ResourceResultAdapter implements b_2
{
    private final BiCallback callback;

    private ResourceResultAdapter(BiCallback callback) {
        this.callback = callback;
    }

    public static b_2 create(BiCallback callback) {
        return new ResourceResultAdapter(callback);
    }

    @Override
    public void a(a_2 event) {
        callback.accept(null, ((s) event).b());
    }
}
