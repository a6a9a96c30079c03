/*
 * Returns the display to the form that was current before landscape mode. OrientationHandler runs
 * it from its portrait sensor listener and from PortraitCheckCallback. It calls cv() on that form,
 * schedules a FormRefreshRunnable for it through runOnInterval with 3000, and gives AppTimer back
 * the earlier picker panel.
 */
package org.raltabex.app.calendar;

import app.demo.AppTimer;
import org.raltabex.picker.ComponentUtil;

final class LayoutRunnable implements Runnable {
    private final OrientationHandler handler;
    private final com.codename1.z.x form;

    private LayoutRunnable(OrientationHandler handler, com.codename1.z.x form) {
        this.handler = handler;
        this.form = form;
    }

    public static Runnable create(OrientationHandler handler, com.codename1.z.x form) {
        return new LayoutRunnable(handler, form);
    }

    @Override
    public void run() {
        form.cv();
        ComponentUtil.runOnInterval(3000, null, form, FormRefreshRunnable.create(form));
        // re-activate the previous picker panel
        if (handler.previousPicker != null) {
            AppTimer.getInstance().attachView(handler.previousPicker);
        }
    }
}
