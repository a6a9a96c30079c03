package org.raltabex.app.calendar;

import org.raltabex.callback.Callback;

final class RefreshFailureCallback implements Callback {
	private final PrayerBanner banner;

	private final Runnable fallback;

	private RefreshFailureCallback(PrayerBanner banner, Runnable fallback) {
		this.banner = banner;
		this.fallback = fallback;
	}

	public static Callback create(PrayerBanner banner, Runnable fallback) {
		return new RefreshFailureCallback(banner, fallback);
	}

	/**
	 * The banner's converter stays unchanged, and the label is still rebuilt through fallback.
	 */
	@Override
	public void accept(Object result) {
		banner.logger.logDebug("local converter: no server refresh received");
		fallback.run();
	}
}
