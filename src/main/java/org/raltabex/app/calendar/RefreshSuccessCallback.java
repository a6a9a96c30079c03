package org.raltabex.app.calendar;

import java.util.Map;
import org.raltabex.callback.Callback;

final class RefreshSuccessCallback implements Callback {
	private final PrayerBanner banner;

	private final long now;

	private final Runnable onDone;

	private RefreshSuccessCallback(PrayerBanner banner, long now, Runnable onDone) {
		this.banner = banner;
		this.now = now;
		this.onDone = onDone;
	}

	public static Callback create(PrayerBanner banner, long now, Runnable onDone) {
		return new RefreshSuccessCallback(banner, now, onDone);
	}

	/**
	 * The converter is registered under the key initComponent looks up. onDone runs last, so the
	 * label uses the loaded data.
	 */
	@Override
	public void accept(Object result) {
		banner.hijriConverter.load((Map) result); //populate entries
		banner.hijriConverter.register("lHijriConverter", now);
		banner.logger.logDebug("local converter: received refresh by server");
		onDone.run(); //show to user
	}
}
