package org.raltabex.app.calendar;

final class SliderChangeListener implements com.codename1.z.b.i {
    private final AlarmScreen screen;

    private SliderChangeListener(AlarmScreen screen) {
        this.screen = screen;
    }

    public static com.codename1.z.b.i create(AlarmScreen screen) {
        return new SliderChangeListener(screen);
    }

    @Override
    public void a(int oldValue, int newValue) {
        if (newValue == 0) {
            screen.wireActions();
        }
    }
}
