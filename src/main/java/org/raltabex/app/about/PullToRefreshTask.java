package org.raltabex.app.about;

/**
 * Defers FeedController.pullToRefresh for this feed until run is called.
 */
final class PullToRefreshTask implements Runnable {

	private final FeedController feed;

	private PullToRefreshTask(FeedController feed) {
		this.feed = feed;
	}

	static Runnable create(FeedController feed) {
		return new PullToRefreshTask(feed);
	}

	@Override
	public void run() {
		FeedController.pullToRefresh(feed);
	}

}
