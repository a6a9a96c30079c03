package org.raltabex.callback;

/**
 * universal map function
 *
 * @param <T> input parameter
 * @param <R> return parameter
 */
public interface Mapper<T, R> {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    R apply(T value);
}
