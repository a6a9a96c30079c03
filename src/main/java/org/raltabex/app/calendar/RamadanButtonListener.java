package org.raltabex.app.calendar;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Runs banner.onReminderTap on each tap without a null check; the banner assigns it when the
 * ramadan icon appears.
 */
final class RamadanButtonListener implements b_2 {
	private final PrayerBanner banner;

	private RamadanButtonListener(PrayerBanner banner) {
		this.banner = banner;
	}

	public static b_2 create(PrayerBanner banner) {
		return new RamadanButtonListener(banner);
	}

	@Override
	public void a(a_2 evt) {
		banner.onReminderTap.run();
	}
}
