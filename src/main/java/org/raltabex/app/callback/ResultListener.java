package org.raltabex.app.callback;

/**
 * Receives progress, dimension and error notifications.
 */
public interface ResultListener {
    /**
     * Each notification arrives through its own method, and none of them returns a value.
     */
    void onProgress(final double progress);
    void onDimensions(final int w, final int h);
    void onError(final Exception e);
}
