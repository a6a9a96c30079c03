package org.raltabex.app;

final class PressEndRunnable implements Runnable {
    private final MainController.PressTracker tracker;

    private PressEndRunnable(MainController.PressTracker tracker) {
        this.tracker = tracker;
    }

    public static Runnable create(MainController.PressTracker tracker) {
        return new PressEndRunnable(tracker);
    }

    /**
     * Until no vertical drag has occurred for 150 ms, this does nothing. After that it restores
     * wasSwipeEnabled and clears pendingTimer so a new drag can start a new one.
     */
    @Override
    public void run() {
        if (!tracker.isRecentDrag()) {
            tracker.target.d(tracker.wasSwipeEnabled);
            MainController.pendingTimer.a();
            MainController.pendingTimer = null;
        }
    }
}
