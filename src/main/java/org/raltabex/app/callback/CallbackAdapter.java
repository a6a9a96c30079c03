package org.raltabex.app.callback;

/**
 * Callback bound to a {@link ResultListener} and an index.
 */
final class CallbackAdapter implements com.codename1.m.m {
    private final ResultListener listener;
    private final int index;

    private CallbackAdapter(ResultListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    /**
     * The constructor stays private, and every call here returns a new adapter.
     */
    public static com.codename1.m.m of(ResultListener listener, int index) {
        return new CallbackAdapter(listener, index);
    }

    /**
     * Reports the share of the index, the total byte count, read so far.
     */
    @Override public void a(Object o, int progressing) {
        listener.onProgress((double) progressing / index);
    }
}
