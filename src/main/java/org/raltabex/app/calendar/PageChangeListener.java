/*
 * Calls wireActions on the screen whenever the new value passed to a is 0; the old value is
 * ignored and other values do nothing.
 */
package org.raltabex.app.calendar;

final class PageChangeListener implements com.codename1.z.b.i {
    private final AlarmScreen screen;

    private PageChangeListener(AlarmScreen screen) {
        this.screen = screen;
    }

    public static com.codename1.z.b.i create(AlarmScreen screen) {
        return new PageChangeListener(screen);
    }

    @Override
    public void a(int oldValue, int newValue) {
        if (newValue == 0) {
            screen.wireActions();
        }
    }
}
