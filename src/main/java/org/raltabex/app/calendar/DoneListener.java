/*
 * Done button handler that runs commitAction and then revertAction, so changes are saved or
 * applied before the screen or settings page is left.
 */
package org.raltabex.app.calendar;

final class DoneListener implements com.codename1.z.b.b_2 {
    private final AlarmScreen screen;

    private DoneListener(AlarmScreen screen) {
        this.screen = screen;
    }

    public static com.codename1.z.b.b_2 create(AlarmScreen screen) {
        return new DoneListener(screen);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        screen.commitAction.run();
        screen.revertAction.run();
    }
}
