package org.raltabex.app.calendar;

import com.codename1.z.k.g;
import java.util.Calendar;
import org.raltabex.picker.Holder;

final class ConverterUpdateTask implements Runnable {
	private final PrayerBanner banner;

	private final Calendar calendar;

	private final Holder<Runnable> refreshHolder;

	private ConverterUpdateTask(PrayerBanner banner, Calendar calendar, Holder<Runnable> refreshHolder) {
		this.banner = banner;
		this.calendar = calendar;
		this.refreshHolder = refreshHolder;
	}

	public static Runnable create(PrayerBanner banner, Calendar calendar, Holder<Runnable> refreshHolder) {
		return new ConverterUpdateTask(banner, calendar, refreshHolder);
	}

	@Override
	public void run() {
		int[] converted = null;
		try {
			converted = banner.hijriConverter.toHijri(calendar);
		} catch (IllegalStateException e) {
			//retry the update in 30 seconds
			if(banner.refreshTimer != null) {banner.refreshTimer.a();}
			banner.refreshTimer = g.a(30000, false, CallbackRunnable.create(refreshHolder));
		} finally {
			// The date label is always rewritten. A null conversion drops the hijri part and
			// clears hijriDate, which hides the ramadan icon.
			banner.dateLabel.s(banner.buildText(calendar, converted));
			banner.hijriDate = converted;
		}
	}
}
