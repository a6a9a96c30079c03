package org.raltabex.callback;

/**
 * Simple callback interface that takes one argument
 *
 * @param <T> callback parameter type
 */

public interface Callback<T>
{
    /**
     * HttpUtil image callbacks receive null when the download or decoding fails.
     */
    void accept(T t);
}
