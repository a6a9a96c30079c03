package org.raltabex.app.callback;

/**
 * Receives progress, response and error notifications.
 */
public interface ResultListener {
    /**
     * Each notification arrives through its own method, and none of them returns a value.
     */
    void onProgress(final double progress);
    void onResponse(final int responseCode, final int contentLength);
    void onError(final Exception e);
}
