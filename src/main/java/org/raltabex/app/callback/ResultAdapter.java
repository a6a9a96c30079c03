/*
 * Failure hook for requestSize: calls the callback with a null size and the exception taken from
 * the event, cast to s, through b.
 */
package org.raltabex.app.callback;

import com.codename1.m.s;
import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import org.raltabex.callback.BiCallback;

final class ResultAdapter implements b_2
{
    private final BiCallback callback;

    private ResultAdapter(BiCallback callback) {
        this.callback = callback;
    }

    public static b_2 create(BiCallback callback) {
        return new ResultAdapter(callback);
    }

    @Override
    public void a(a_2 event) {
        callback.accept(null, ((s) event).b());
    }
}
