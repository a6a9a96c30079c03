package org.raltabex.app;

/**
 * Defers a call into CoachmarkOverlay's handler for this overlay until run.
 */
final class ViewDispatchRunnable implements Runnable {
    private final CoachmarkManager.CoachmarkOverlay overlay;

    private ViewDispatchRunnable(CoachmarkManager.CoachmarkOverlay overlay) {
        this.overlay = overlay;
    }

    public static Runnable create(CoachmarkManager.CoachmarkOverlay overlay) {
        return new ViewDispatchRunnable(overlay);
    }

    @Override
    public void run() {
        CoachmarkManager.CoachmarkOverlay.adjustLabelStyle(overlay);
    }
}
