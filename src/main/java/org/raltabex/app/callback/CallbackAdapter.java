package org.raltabex.app.callback;

/**
 * Progress callback bound to a {@link ResultListener} and the total byte count.
 */
final class CallbackAdapter implements com.codename1.m.m {
    private final ResultListener listener;
    private final int totalBytes;

    private CallbackAdapter(ResultListener listener, int totalBytes) {
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    /**
     * The constructor stays private, and every call here returns a new adapter.
     */
    public static com.codename1.m.m of(ResultListener listener, int totalBytes) {
        return new CallbackAdapter(listener, totalBytes);
    }

    /**
     * Reports the share of totalBytes read so far.
     */
    @Override public void a(Object o, int bytesRead) {
        listener.onProgress((double) bytesRead / totalBytes);
    }
}
