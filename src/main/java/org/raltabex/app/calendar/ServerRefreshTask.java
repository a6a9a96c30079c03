package org.raltabex.app.calendar;

import org.raltabex.app.api.ApiClient;

final class ServerRefreshTask implements Runnable {
	private final PrayerBanner banner;

	private final long timeout;

	private final Runnable fallback;

	private ServerRefreshTask(PrayerBanner banner, long timeout, Runnable fallback) {
		this.banner = banner;
		this.timeout = timeout;
		this.fallback = fallback;
	}

	public static Runnable create(PrayerBanner banner, long timeout, Runnable fallback) {
		return new ServerRefreshTask(banner, timeout, fallback);
	}
	
	@Override
	public void run() {
		ApiClient.getHijriData(banner.hijriConverter.getTimestamp())
			.onSuccess(RefreshSuccessCallback.create(banner, timeout, fallback))
			.onError(RefreshFailureCallback.create(banner, fallback));
	}	
}
