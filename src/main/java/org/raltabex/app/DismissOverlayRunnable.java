/*
 * Holds an overlay and a follow-up Runnable, and on run passes both to
 * CoachmarkManager.dismissOverlay, so the dismissal and what comes after it can be scheduled as
 * one Runnable.
 */
package org.raltabex.app;

final class DismissOverlayRunnable implements Runnable {
    private final CoachmarkManager.CoachmarkOverlay overlay;
    private final Runnable next;

    private DismissOverlayRunnable(CoachmarkManager.CoachmarkOverlay overlay, Runnable next) {
        this.overlay = overlay;
        this.next = next;
    }

    public static Runnable create(CoachmarkManager.CoachmarkOverlay overlay, Runnable next) {
        return new DismissOverlayRunnable(overlay, next);
    }

    @Override
    public void run() {
        CoachmarkManager.dismissOverlay(overlay, next);
    }
}
