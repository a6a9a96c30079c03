/*
 * Binds one overlay at creation, reachable only through create because the constructor is private;
 * on each event it calls the static onAbort with that overlay and the event.
 */
package org.raltabex.app;

/**
 * Forwards each action event unchanged to the overlay's handler in CoachmarkOverlay.
 */
final class AbortListener implements com.codename1.z.b.b_2 {
    private final CoachmarkManager.CoachmarkOverlay overlay;

    private AbortListener(CoachmarkManager.CoachmarkOverlay overlay) {
        this.overlay = overlay;
    }

    public static com.codename1.z.b.b_2 create(CoachmarkManager.CoachmarkOverlay overlay) {
        return new AbortListener(overlay);
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        CoachmarkManager.CoachmarkOverlay.onAbort(overlay, ev);
    }
}
