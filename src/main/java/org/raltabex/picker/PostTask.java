package org.raltabex.picker;

import org.raltabex.callback.Callback;

/**
 * Defers ComponentUtil.post with the handler and holder captured at creation. Each run repeats the call.
 */
final class PostTask implements Runnable {
    private final Callback handler;
    private final Holder callback;

    private PostTask(final Callback h, final Holder c) {
        handler = h;
        callback = c;
    }

    public static Runnable create(final Callback h, final Holder c) {
        return new PostTask(h, c);
    }

    @Override
    public void run() {
        ComponentUtil.post(handler, callback);
    }
}
