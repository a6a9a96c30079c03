package org.raltabex.app.calendar;

import org.raltabex.callback.Callback;

final class RefreshFailureCallback implements Callback {
	private final PrayerBanner banner;

	private final Runnable onDone;

	private RefreshFailureCallback(PrayerBanner banner, Runnable onDone) {
		this.banner = banner;
		this.onDone = onDone;
	}

	public static Callback create(PrayerBanner banner, Runnable onDone) {
		return new RefreshFailureCallback(banner, onDone);
	}

	/**
	 * The banner's converter stays unchanged, and the label is still rebuilt through onDone.
	 */
	@Override
	public void accept(Object result) {
		banner.logger.logDebug("local converter: no server refresh received");
		onDone.run();
	}
}
