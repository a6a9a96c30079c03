package org.raltabex.callback;

/**
 * get supplier
 *
 * @param <T> return parameter
 */
public interface Supplier<T> {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    T get();
}
