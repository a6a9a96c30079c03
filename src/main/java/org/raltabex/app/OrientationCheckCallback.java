/*
 * A callback that OrientationHandler schedules through ComponentUtil.scheduleTimer after calling
 * cv() on its landscape form, and each call receives the timer. Once h_2.g() returns true, it
 * calls a() on the timer. If the portrait tracker has not fired and the current form is not the
 * one to return to, it also runs the return action itself.
 */
package org.raltabex.app;

import com.codename1.z.k.g;

import org.raltabex.picker.Holder;
import org.raltabex.callback.Callback;

final class OrientationCheckCallback implements Callback {
    private final OrientationHandler handler;
    private final Holder portraitEntered;
    private final com.codename1.z.x form;
    private final Runnable runnable;

    private OrientationCheckCallback(OrientationHandler handler, Holder portraitEntered, com.codename1.z.x form, Runnable runnable) {
        this.handler = handler;
        this.portraitEntered = portraitEntered;
        this.form = form;
        this.runnable = runnable;
    }

    public static Callback create(OrientationHandler handler, Holder portraitEntered, com.codename1.z.x form, Runnable runnable) {
        return new OrientationCheckCallback(handler, portraitEntered, form, runnable);
    }

    @Override
    public void accept(Object arg) {
        // The argument is cast to g, so it must be the timer itself or the cast throws.
        g timer = (g) arg;

        if (com.codename1.z.h_2.g()) {
            timer.a();

            // fallback for when the portrait listener did not switch back to the previous form
            if (!(Boolean) portraitEntered.value && com.codename1.z.h_2.b() != form) {
                this.handler.log.logDebug("portrait mode issue hotfix applied");
                this.runnable.run();
            }
        }
    }
}
