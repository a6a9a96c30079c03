package org.raltabex.picker;

import com.codename1.z.al;
import com.codename1.z.d_2;
import org.raltabex.callback.Callback;

final class KeyedResultHandler implements Callback {
    private final String key;
    private final d_2 handler;

    private KeyedResultHandler(final String aKey, final d_2 fun) {
        key = aKey;
        handler = fun;
    }

    public static Callback create(final String aKey, final d_2 fun) {
        return new KeyedResultHandler(aKey, fun);
    }

    @Override
    public void accept(final Object info) {
        // The cast throws ClassCastException for any argument that is not an al, before dispatch
        // happens. Null passes the cast.
        ComponentUtil.dispatchKeyedResult(key, handler, (al) info);
    }
}
