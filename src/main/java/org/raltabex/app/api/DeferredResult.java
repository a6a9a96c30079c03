/*
 * Holds one outcome of a request. Until finish runs, onSuccess and onError only queue their
 * callbacks under the object's lock; finish records value or error, snapshots both queues and
 * hands a single task to h_2.a that runs the matching queue. Callbacks added after completion are
 * handed to h_2.a one by one, and only when they match the outcome.
 */
package org.raltabex.app.api;

import com.codename1.z.h_2;

import java.util.ArrayList;
import java.util.List;

import org.raltabex.callback.Callback;

/**
 * The later result of a server request: either a value or a DeferredException. Callbacks run on
 * the event-dispatch thread, also those added after the result arrived.
 *
 * @param <T> the value type
 */
public class DeferredResult<T> {

    /**
     * A failed request. statusCode is the server's response code, or 0 when no response came.
     */
    public static class DeferredException extends Exception {
        public final int statusCode;

        public DeferredException(String message, int statusCode, Throwable cause) {
            super(message, cause);
            this.statusCode = statusCode;
        }
    }

    private final List<Callback<T>> successCallbacks = new ArrayList<>();
    private final List<Callback<DeferredException>> errorCallbacks = new ArrayList<>();
    private boolean done;
    private T value;
    private DeferredException error;

    public DeferredResult<T> onSuccess(Callback<T> callback) {
        synchronized (this) {
            if (!done) {
                successCallbacks.add(callback);
                return this;
            }
        }
        // Once done, a success callback runs only if the request succeeded; one added after a
        // failure is dropped and never called.
        if (error == null) {
            h_2.a(() -> callback.accept(value));
        }
        return this;
    }

    public DeferredResult<T> onError(Callback<DeferredException> callback) {
        synchronized (this) {
            if (!done) {
                errorCallbacks.add(callback);
                return this;
            }
        }
        if (error != null) {
            h_2.a(() -> callback.accept(error));
        }
        return this;
    }

    /**
     * complete and fail are package-private, so only request code in this package can finish a
     * result.
     */
    void complete(T result) {
        finish(result, null);
    }

    void fail(DeferredException failure) {
        finish(null, failure);
    }

    private void finish(T result, DeferredException failure) {
        final List<Callback<T>> successes;
        final List<Callback<DeferredException>> errors;
        synchronized (this) {
            done = true;
            value = result;
            error = failure;
            // The queues are copied inside the lock so the task iterates snapshots, and the
            // callbacks run without the lock held.
            successes = new ArrayList<>(successCallbacks);
            errors = new ArrayList<>(errorCallbacks);
        }
        h_2.a(() -> {
            if (failure == null) {
                for (Callback<T> callback : successes) {
                    callback.accept(result);
                }
            } else {
                for (Callback<DeferredException> callback : errors) {
                    callback.accept(failure);
                }
            }
        });
    }
}
