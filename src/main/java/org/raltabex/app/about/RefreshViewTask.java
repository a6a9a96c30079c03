package org.raltabex.app.about;

/**
 * Defers FeedController.showList for this feed until run is called.
 */
final class RefreshViewTask implements Runnable {

	private final FeedController feed;

	private RefreshViewTask(FeedController feed) {
		this.feed = feed;
	}

	static Runnable create(FeedController feed) {
		return new RefreshViewTask(feed);
	}

	@Override
	public void run() {
		FeedController.showList(feed);
	}

}
