package org.raltabex.picker;

import org.raltabex.callback.Callback;

/**
 * Defers ComponentUtil.post with the task and timer holder captured at creation. Each run repeats the call.
 */
final class PostTask implements Runnable {
    private final Callback task;
    private final Holder timer;

    private PostTask(final Callback h, final Holder c) {
        task = h;
        timer = c;
    }

    public static Runnable create(final Callback h, final Holder c) {
        return new PostTask(h, c);
    }

    @Override
    public void run() {
        ComponentUtil.post(task, timer);
    }
}
