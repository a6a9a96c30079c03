/*
 * Stand-in for the framework's AsyncResource (obfuscated here as com.codename1.aa.c): a value that
 * arrives later. Ready callbacks run on the EDT, or on the given EasyThread; error callbacks on the
 * EDT.
 */
package com.codename1.aa;

import java.util.ArrayList;
import java.util.List;

public class c<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private T value;
    private Throwable error;

    /** ready: the callback gets the value on the EDT */
    public c<T> c(o<T> callback) {
        return whenDone(() -> {
            if (error == null) {
                com.codename1.z.h_2.a(() -> callback.a(value));
            }
        });
    }

    /** ready on an EasyThread */
    public c<T> c(o<T> callback, h thread) {
        return whenDone(() -> {
            if (error == null) {
                thread.a(() -> callback.a(value));
            }
        });
    }

    /** except: the callback gets the error on the EDT */
    public c<T> d(o<Throwable> callback) {
        return whenDone(() -> {
            if (error != null) {
                com.codename1.z.h_2.a(() -> callback.a(error));
            }
        });
    }

    private c<T> whenDone(Runnable task) {
        synchronized (this) {
            if (!done) {
                pending.add(task);
                return this;
            }
        }
        task.run();
        return this;
    }

    /** complete with a value */
    public void complete(T result) {
        finish(result, null);
    }

    /** complete with an error */
    public void error(Throwable failure) {
        finish(null, failure);
    }

    private void finish(T result, Throwable failure) {
        List<Runnable> tasks;
        synchronized (this) {
            done = true;
            value = result;
            error = failure;
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
