/*
 * Drives a QiblaTracker from the keyboard: it supplies a ManualOrientation and, on start, binds
 * keys that rotate or reset it before the regular polling timer starts.
 */
package org.raltabex.app.compass;

import com.codename1.z.x;

public class ManualQiblaTracker extends QiblaTracker {

    public ManualQiblaTracker(CompassModel model)  {
        super(model, new ManualOrientation());
    }

    @Override
    protected void onUpdate() {
    }

    @Override
    public void start() {
        // The cast holds because the constructor always passes a ManualOrientation. For example,
        // pressing d twice gives a roll of 10, which the tracker turns into a heading of 350.
        ManualOrientation orientation = (ManualOrientation) sensors;
        final x windowKeyBindings = model.bb();

        // key codes of w, s, r, e, d, a and f
        windowKeyBindings.a(119, (evt) -> orientation.rotateAzimuth(5F));
        windowKeyBindings.a(115, (evt) -> orientation.rotateAzimuth(-5F));
        windowKeyBindings.a(114, (evt) -> orientation.rotatePitch(5F));
        windowKeyBindings.a(101, (evt) -> orientation.rotatePitch(-5F));
        windowKeyBindings.a(100, (evt) -> orientation.rotateRoll(5F));
        windowKeyBindings.a(97, (evt) -> orientation.rotateRoll(-5F));
        windowKeyBindings.a(102, (evt) -> orientation.setRotation(0, 0, 0));

        super.start();
    }
}
