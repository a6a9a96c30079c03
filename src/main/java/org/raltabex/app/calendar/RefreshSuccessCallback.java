package org.raltabex.app.calendar;

import java.util.Map;
import org.raltabex.callback.Callback;

final class RefreshSuccessCallback implements Callback {
	private final PrayerBanner banner;

	private final long timeout;

	private final Runnable fallback;

	private RefreshSuccessCallback(PrayerBanner banner, long timeout, Runnable fallback) {
		this.banner = banner;
		this.timeout = timeout;
		this.fallback = fallback;
	}

	public static Callback create(PrayerBanner banner, long timeout, Runnable fallback) {
		return new RefreshSuccessCallback(banner, timeout, fallback);
	}

	/**
	 * The converter is registered under the key bindComponent looks up. fallback runs last, so the
	 * label uses the loaded data.
	 */
	@Override
	public void accept(Object result) {
		banner.hijriConverter.load((Map) result); //populate entries
		banner.hijriConverter.register("lHijriConverter", timeout);
		banner.logger.logDebug("local converter: received refresh by server");
		fallback.run(); //show to user
	}
}
