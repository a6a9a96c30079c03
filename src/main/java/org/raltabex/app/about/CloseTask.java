package org.raltabex.app.about;

/**
 * Defers FeedController.pullToRefresh for this feed until run is called.
 */
final class CloseTask implements Runnable {

	private final FeedController feed;

	private CloseTask(FeedController feed) {
		this.feed = feed;
	}

	static Runnable create(FeedController feed) {
		return new CloseTask(feed);
	}

	@Override
	public void run() {
		FeedController.pullToRefresh(feed);
	}

}
