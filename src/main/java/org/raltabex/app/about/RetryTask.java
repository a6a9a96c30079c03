package org.raltabex.app.about;

/**
 * Defers FeedController.retryRefresh for this feed until run is called.
 */
final class RetryTask implements Runnable {

	private final FeedController feed;

	private RetryTask(FeedController feed) {
		this.feed = feed;
	}

	static Runnable create(FeedController feed) {
		return new RetryTask(feed);
	}

	@Override
	public void run() {
		FeedController.retryRefresh(feed);
	}

}
