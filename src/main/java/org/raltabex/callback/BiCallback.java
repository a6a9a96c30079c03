package org.raltabex.callback;

/**
 * Simple callback interface that takes two arguments
 *
 * @param <T> callback parameter type 1
 * @param <U> callback parameter type 2
 */
public interface BiCallback<T,U>
{
    /**
     * Either argument may be null; HttpUtil passes null for whichever of result or error is
     * absent.
     */
    void accept(T a, U b);
}
