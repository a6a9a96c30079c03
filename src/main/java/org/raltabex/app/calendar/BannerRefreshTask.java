package org.raltabex.app.calendar;

/**
 * Wraps fitToContent so that setHomeLayout can pass it to h_2.a.
 */
final class BannerRefreshTask implements Runnable {
	private final PrayerBanner banner;

	private BannerRefreshTask(PrayerBanner banner) {
		this.banner = banner;
	}

	public static Runnable create(PrayerBanner banner) {
		return new BannerRefreshTask(banner);
	}

	@Override
	public void run() {
		banner.fitToContent();
	}
}
