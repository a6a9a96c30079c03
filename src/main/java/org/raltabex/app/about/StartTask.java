/*
 * Runnable that defers a call to refresh on the captured FeedController until run.
 */
package org.raltabex.app.about;

final class StartTask implements Runnable {

	private final FeedController feed;

	private StartTask(FeedController feed) {
		this.feed = feed;
	}

	static Runnable create(FeedController feed) {
		return new StartTask(feed);
	}

	@Override
	public void run() {
		feed.refresh();
	}

}
