/*
 * Adapter for a header map: each key and value reaching accept is cast to String and passed as a
 * pair to request.b, which is how downloadImage copies its headers.
 */
package org.raltabex.app.callback;

import com.codename1.m.g;

import org.raltabex.callback.BiCallback;

final class CacheHeaderAdapter implements BiCallback
{
    private final g request;

    private CacheHeaderAdapter(g request) {
        this.request = request;
    }

    public static BiCallback create(g request) {
        return new CacheHeaderAdapter(request);
    }

    @Override
    public void accept(Object key, Object value) {
        request.b((String) key, (String) value);
    }
}
