/*
 * Day-change listener that attachView adds to the panel once per newly attached banner; each value
 * is cast to an important date and shown on that banner.
 */
package app.demo;

import org.raltabex.app.calendar.ImportantDateList;
import org.raltabex.app.calendar.PrayerBanner;
import org.raltabex.callback.Callback;

final class ResultHandler implements Callback {
	private final PrayerBanner view;

	private ResultHandler(PrayerBanner view) {
		this.view = view;
	}

    public static Callback create(PrayerBanner view) {
        return new ResultHandler(view);
    }

	@Override
	public void accept(Object importantDate) {
		view.showImportantDate((ImportantDateList.ImportantDate) importantDate);
	}
}
