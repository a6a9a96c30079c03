package org.raltabex.app.about;

/**
 * Defers FeedController.retryRefresh for this feed until run is called.
 */
final class LoadDataTask implements Runnable {

	private final FeedController feed;

	private LoadDataTask(FeedController feed) {
		this.feed = feed;
	}

	static Runnable create(FeedController feed) {
		return new LoadDataTask(feed);
	}

	@Override
	public void run() {
		FeedController.retryRefresh(feed);
	}

}
