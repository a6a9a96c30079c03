/*
 * Turns each CalendarEntry it is given into one alarm. It rebuilds the entry's day at the prayer
 * time with the given index and passes that moment to the PlatformBridge. The Calendar passed to
 * create is reused and overwritten on every accept call.
 */
package org.raltabex.app.settings;

import java.util.Calendar;

import org.raltabex.app.PlatformBridge;
import org.raltabex.app.calendar.CalendarEntry;
import org.raltabex.app.calendar.VakitTime;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.callback.Callback;

/**
 * Reschedules one vakit alarm from a CalendarEntry. The offset in millis and the alarm type are
 * passed through unchanged.
 */
final class AlarmCallback implements Callback {
	private final Calendar calendar;
	private final int index;
	private final PlatformBridge target;
	private final long offsetMillis;
	private final int alarmType;

	private AlarmCallback(Calendar calendar, int index, PlatformBridge target, long offsetMillis, int alarmType) {
		this.calendar = calendar;
		this.index = index;
		this.target = target;
		this.offsetMillis = offsetMillis;
		this.alarmType = alarmType;
	}

	public static Callback create(Calendar calendar, int index, PlatformBridge target, long offsetMillis, int alarmType) {
		return new AlarmCallback(calendar, index, target, offsetMillis, alarmType);
	}

	@Override
	public void accept(Object object) {
		CalendarEntry entry = (CalendarEntry) object;
		calendar.setTime(entry.calendar.P_().getTime());
		// Truncating before setting hour and minute gives the entry's day at the prayer time, for
		// example that day at 05:30 for a time of 05:30. index must be a valid position in the
		// entry's times.
		CalendarUtil.truncateToDay(calendar);
		VakitTime time = entry.getTime(index);
		CalendarUtil.setHourMinute(calendar, time.getHour(), time.getMinute());
		target.schedule(index, calendar.getTime().getTime(), offsetMillis, alarmType);
	}
}
