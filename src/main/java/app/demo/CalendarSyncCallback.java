/*
 * Listener that attachView adds through addDateListener, once per newly attached banner; each
 * value it receives is cast to Calendar and set on that banner.
 */
package app.demo;

import java.util.Calendar;
import org.raltabex.app.calendar.PrayerBanner;
import org.raltabex.callback.Callback;

final class CalendarSyncCallback implements Callback {
	private final PrayerBanner view;

	private CalendarSyncCallback(PrayerBanner view) {
		this.view = view;
	}

    public static Callback create(PrayerBanner view) {
        return new CalendarSyncCallback(view);
    }

	@Override
	public void accept(Object date) {
		view.setDate((Calendar) date);
	}
}
