/*
 * The way back from the landscape form. It reports true to the handler's landscapeState when one
 * is set, calls cv() on the form captured at landscape entry, and schedules ViewRevalidateRunnable
 * on that form through ComponentUtil.runOnInterval with 3000. Both the nested portrait tracker and
 * OrientationCheckCallback can run it.
 */
package org.raltabex.app;

import org.raltabex.picker.ComponentUtil;

final class OrientationReturnRunnable implements Runnable {
    private final OrientationHandler handler;
    private final com.codename1.z.x form;

    private OrientationReturnRunnable(OrientationHandler handler, com.codename1.z.x form) {
        this.handler = handler;
        this.form = form;
    }

    public static Runnable create(OrientationHandler handler, com.codename1.z.x form) {
        return new OrientationReturnRunnable(handler, form);
    }

    @Override
    public void run() {
        if (this.handler.landscapeState != null) {
            this.handler.landscapeState.accept(true);
        }

        this.form.cv();
        ComponentUtil.runOnInterval(3000, null, this.form, ViewRevalidateRunnable.create(this.form));
    }
}
