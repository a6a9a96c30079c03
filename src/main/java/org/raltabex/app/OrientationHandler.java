/*
 * A SensorTracker subclass that acts only when the state changes to not-reverse. It then logs
 * landscape, creates a second form from formFactory if none exists, reports false to
 * landscapeState and calls cv() on that form. A nested SensorTracker on the second form waits for
 * the reverse state, then stops itself, runs OrientationReturnRunnable and sets portraitEntered.
 * OrientationCheckCallback runs on a timer as a fallback for the same return.
 */
package org.raltabex.app;

import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.picker.SensorTracker;
import org.raltabex.callback.Callback;
import org.raltabex.callback.Supplier;

public class OrientationHandler extends SensorTracker {
    /**
     * Created from formFactory on the first landscape entry and reused on every later one.
     */
    com.codename1.z.x form;
    final Logger log = Logger.forObject(this);
    private final Supplier<com.codename1.z.x> formFactory;
    final Callback<Boolean> landscapeState;

    public OrientationHandler(com.codename1.z.x form, Supplier<com.codename1.z.x> formFactory, Callback<Boolean> landscapeState) {
        super(form);
        this.formFactory = formFactory;
        this.landscapeState = landscapeState;
    }

    @Override
    protected void onStateChanged(boolean isReverse) {
        if (!isReverse) {
            log.logDebug("entered landscape mode");
            // provider is the form passed to the constructor. It is captured here as the form to
            // return to.
            com.codename1.z.x form = this.provider;

            if (this.form == null) {
                this.form = formFactory.get();
            }

            if (landscapeState != null) {
               // This reports false while the landscape form is shown, and
               // OrientationReturnRunnable reports true on return.
               landscapeState.accept(false);
            }

            Runnable r = OrientationReturnRunnable.create(this, form);
            // A new holder for each landscape entry. The nested tracker and the check callback
            // share it, so the fallback can tell whether the return already ran.
            final Holder portraitEntered = Holder.of(false);
            // A new nested tracker starts on every landscape entry and stops itself on its first
            // reverse state. It runs the return before it sets portraitEntered.
            new SensorTracker(this.form) {
                @Override
                protected void onStateChanged(boolean isReverse) {
                    if (isReverse) {
                        OrientationHandler.this.log.logDebug("entered portrait mode");
                        stop();
                        r.run();
                        portraitEntered.value = true;
                    }
                }
            }.start();
            ComponentUtil.scheduleTimer(1000, 500, this.form, OrientationCheckCallback.create(this, portraitEntered, form, r));
            this.form.cv();
            ComponentUtil.runOnInterval(500, null, this.form, OrientationRevalidateRunnable.create(this));
        }
    }
}
