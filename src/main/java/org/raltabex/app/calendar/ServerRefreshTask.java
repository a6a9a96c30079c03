/*
 * Requests hijri data from ApiClient with the converter's current timestamp. Success loads and
 * registers the data under now, failure only logs, and both then run onDone.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.api.ApiClient;

final class ServerRefreshTask implements Runnable {
	private final PrayerBanner banner;

	private final long now;

	private final Runnable onDone;

	private ServerRefreshTask(PrayerBanner banner, long now, Runnable onDone) {
		this.banner = banner;
		this.now = now;
		this.onDone = onDone;
	}

	public static Runnable create(PrayerBanner banner, long now, Runnable onDone) {
		return new ServerRefreshTask(banner, now, onDone);
	}
	
	@Override
	public void run() {
		ApiClient.getHijriData(banner.hijriConverter.getTimestamp())
			.onSuccess(RefreshSuccessCallback.create(banner, now, onDone))
			.onError(RefreshFailureCallback.create(banner, onDone));
	}	
}
