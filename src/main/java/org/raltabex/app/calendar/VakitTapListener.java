package org.raltabex.app.calendar;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Forwards taps on the banner's home action button to banner.onVakitTap, read at tap time and
 * skipped when null, then logs.
 */
final class VakitTapListener implements b_2 {
	private final PrayerBanner banner;

	private VakitTapListener(PrayerBanner banner) {
		this.banner = banner;
	}

	public static b_2 create(PrayerBanner banner) {
		return new VakitTapListener(banner);
	}

	@Override
	public void a(a_2 evt) {
		if(banner.onVakitTap != null) {banner.onVakitTap.run();}
		banner.logger.logDebug("pressed on vakit banner!");
	}
}
