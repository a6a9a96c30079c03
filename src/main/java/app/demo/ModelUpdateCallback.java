/*
 * Model listener that attachView adds once per newly attached banner; each new model replaces that
 * banner's table, which is then updated from the time source and fitted.
 */
package app.demo;

import org.raltabex.app.calendar.PrayerBanner;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.callback.Callback;

final class ModelUpdateCallback implements Callback {
	private final AppTimer timer;
	private final PrayerBanner view;

	private ModelUpdateCallback(AppTimer timer, PrayerBanner view) {
		this.timer = timer;
		this.view = view;
	}

    public static Callback create(AppTimer timer, PrayerBanner view) {
        return new ModelUpdateCallback(timer, view);
    }

	@Override
	public void accept(Object model) {
		this.view.replaceTable((org.raltabex.app.calendar.CalendarModel) model);
        // Uses the timer's currentTime, so with a fixed time configured the simulated clock is
        // used.
        this.view.updateFromSchedule(this.timer.timeSource, CalendarUtil.calendarFromMillis(this.timer.currentTime()));
		view.fitToContent();
        view.updateNow(this.timer.timeSource);
	}
}
