/*
 * Timer callback that OrientationHandler schedules with 1000 and 500 as a fallback to its portrait
 * sensor listener. When h_2.g() is true, the callback cancels its own timer. It runs the shared
 * restore Runnable only if h_2.b() is not the form that was shown before landscape mode.
 */
package org.raltabex.app.calendar;

import com.codename1.z.h_2;
import org.raltabex.callback.Callback;

final class PortraitCheckCallback implements Callback {
    /**
     * Used only for its logger.
     */
    private final OrientationHandler handler;
    private final com.codename1.z.x form;
    private final Runnable followUp;

    private PortraitCheckCallback(OrientationHandler handler, com.codename1.z.x form, Runnable followUp) {
        this.handler = handler;
        this.form = form;
        this.followUp = followUp;
    }

    public static Callback create(OrientationHandler handler, com.codename1.z.x form, Runnable followUp) {
        return new PortraitCheckCallback(handler, form, followUp);
    }

    @Override
    public void accept(Object event) {
        // The event is the timer itself, which lets the callback cancel its own schedule.
        com.codename1.z.k.g timer = (com.codename1.z.k.g) event;
        if (h_2.g()) {
            // back in portrait mode: stop checking and restore the previous form if it is not shown
            timer.a();
            if (h_2.b() != form) {
                handler.log.logDebug("portrait mode issue hotfix applied");
                // followUp is the same LayoutRunnable that the sensor listener runs, and the form
                // check keeps it from running again once that form is current.
                followUp.run();
            }
        }
    }
}
