/*
 * Slot listener that attachView adds once per newly attached banner; every change first updates
 * that banner from the schedule at the current time.
 */
package app.demo;

import java.util.Calendar;
import org.raltabex.app.calendar.CalendarEntry;
import org.raltabex.app.calendar.PrayerBanner;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.callback.BiCallback;

final class SlotChangeCallback implements BiCallback {
	private final AppTimer timer;
	private final PrayerBanner view;

	private SlotChangeCallback(AppTimer timer, PrayerBanner view) {
		this.timer = timer;
		this.view = view;
	}

    public static BiCallback create(AppTimer timer, PrayerBanner view) {
        return new SlotChangeCallback(timer, view);
    }

	@Override
	public void accept(Object changedEntry, Object slotIndex) {
		CalendarEntry entry = (CalendarEntry) changedEntry;
		int slot = (int) slotIndex;
		Calendar calendar = timer.currentCalendar();
		view.updateFromSchedule(timer.timeSource, calendar);
		// Only an entry on the same day as the current time is set for its slot.
		if (CalendarUtil.isSameDay(calendar, entry.calendar.P_())) {
			view.setPrayer(entry, slot);
		}
	}
}
