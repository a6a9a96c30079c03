package org.raltabex.app.about;

import org.raltabex.app.article.ArticleForm;

/**
 * Captures the feed and item now; FeedController.loadAds gets them only when run.
 */
final class RefreshTask implements Runnable {

	private final FeedController feed;
	private final ArticleForm item;

	private RefreshTask(FeedController feed, ArticleForm item) {
		this.feed = feed;
		this.item = item;
	}

	static Runnable create(FeedController feed, ArticleForm item) {
		return new RefreshTask(feed, item);
	}

	@Override
	public void run() {
		FeedController.loadAds(feed, item);
	}

}
