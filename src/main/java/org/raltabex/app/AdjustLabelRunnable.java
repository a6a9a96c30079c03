/*
 * Wraps one CoachmarkOverlay in a Runnable whose run passes it to the static
 * CoachmarkOverlay.adjustLabelStyle, so that call can be handed to any code that takes a Runnable.
 */
package org.raltabex.app;

final class AdjustLabelRunnable implements Runnable {
    private final CoachmarkManager.CoachmarkOverlay overlay;

    private AdjustLabelRunnable(CoachmarkManager.CoachmarkOverlay overlay) {
        this.overlay = overlay;
    }

    public static Runnable create(CoachmarkManager.CoachmarkOverlay overlay) {
        return new AdjustLabelRunnable(overlay);
    }

    @Override
    public void run() {
        CoachmarkManager.CoachmarkOverlay.adjustLabelStyle(overlay);
    }
}
