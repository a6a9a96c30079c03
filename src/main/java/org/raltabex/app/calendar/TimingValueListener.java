/*
 * Keeps the number under the circle slider equal to the slider value: events with type code 2 set
 * the label text to the new value, and other events are ignored.
 */
package org.raltabex.app.calendar;

final class TimingValueListener implements com.codename1.z.b.f {
    private final com.codename1.z.ae label;

    private TimingValueListener(com.codename1.z.ae label) {
        this.label = label;
    }

    public static com.codename1.z.b.f create(com.codename1.z.ae label) {
        return new TimingValueListener(label);
    }

    @Override
    public void b(int eventType, int newValue) {
        if (eventType == 2) {
            label.s("" + newValue);
        }
    }
}
