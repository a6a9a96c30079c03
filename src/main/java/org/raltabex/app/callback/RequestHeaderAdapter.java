/*
 * Header adapter used by requestSize: accept casts each key and value to String and passes the
 * pair to request.b.
 */
package org.raltabex.app.callback;

import com.codename1.m.g;

import org.raltabex.callback.BiCallback;

final class RequestHeaderAdapter implements BiCallback
{
    private final g request;

    private RequestHeaderAdapter(g request) {
        this.request = request;
    }

    public static BiCallback create(g request) {
        return new RequestHeaderAdapter(request);
    }

    @Override
    public void accept(Object key, Object value) {
        request.b((String) key, (String) value);
    }
}
