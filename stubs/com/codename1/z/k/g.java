/*
 * Stand-in for the framework's UITimer (obfuscated com.codename1.z.k.g): posts its task to the EDT
 * when due. A timer bound to a form runs only while that form is on screen; when the form comes
 * back, a timer that came due meanwhile runs.
 */
package com.codename1.z.k;

import com.codename1.z.s;
import com.codename1.z.x;

import java.util.Timer;
import java.util.TimerTask;

public class g {
    private static final Timer TIMER = new Timer("UITimer", true);
    private static final long FORM_CHECK_MILLIS = 50;

    private final int period;
    private final boolean repeat;
    private final x form;
    private final Runnable task;
    private volatile boolean cancelled;

    private g(int period, boolean repeat, x form, Runnable task) {
        this.period = period;
        this.repeat = repeat;
        this.form = form;
        this.task = task;
    }

    /** timer bound to a form */
    public static g a(int period, boolean repeat, x form, Runnable task) {
        g timer = new g(period, repeat, form, task);
        timer.schedule(period);
        return timer;
    }

    /** timer bound to no form */
    public static g a(int period, boolean repeat, Runnable task) {
        return a(period, repeat, null, task);
    }

    /** cancel */
    public void a() {
        cancelled = true;
    }

    private void schedule(long delay) {
        TIMER.schedule(new TimerTask() {
            @Override
            public void run() {
                due();
            }
        }, Math.max(1, delay));
    }

    private void due() {
        if (cancelled) {
            return;
        }
        if (form != null && s.c().B() != form) {
            schedule(FORM_CHECK_MILLIS);
            return;
        }
        s.c().a(() -> {
            if (!cancelled) {
                task.run();
            }
        });
        if (repeat) {
            schedule(period);
        }
    }
}
