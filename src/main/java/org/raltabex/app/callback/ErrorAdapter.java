/*
 * Failure hook for fetch: casts the event to s and passes the exception from its b to the owner's
 * onError, or to q.a when fetch was given no listener.
 */
package org.raltabex.app.callback;

import com.codename1.m.q;
import com.codename1.m.s;
import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

final class ErrorAdapter implements b_2
{
    private final ResultListener owner;

    private ErrorAdapter(ResultListener owner) {
        this.owner = owner;
    }

    public static b_2 create(ResultListener owner) {
        return new ErrorAdapter(owner);
    }

    @Override
    public void a(a_2 event) {
        if (owner != null) {
            owner.onError(((s) event).b());
        } else {
            q.a(((s) event).b());
        }
    }
}
