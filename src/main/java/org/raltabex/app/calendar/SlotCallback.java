/*
 * Each call passes VakitTime.fromCalendar of the shared calendar to the accepted object, then
 * moves the calendar forward by the given minutes, e.g. 10:00, 10:15 and 10:30 for 15.
 */
package org.raltabex.app.calendar;

import java.util.Calendar;

import org.raltabex.callback.Callback;

final class SlotCallback implements Callback {
    private final Calendar calendar;
    private final int minutes;

    private SlotCallback(final Calendar calendar, final int minutes) {
        this.calendar = calendar;
        this.minutes = minutes;
    }

    public static Callback create(final Calendar calendar, final int minutes) {
        return new SlotCallback(calendar, minutes);
    }

    @Override
    public void accept(Object o) {
        ((com.codename1.v.k) o).a(VakitTime.fromCalendar(calendar));
        calendar.add(Calendar.MINUTE, minutes);
    }
}
