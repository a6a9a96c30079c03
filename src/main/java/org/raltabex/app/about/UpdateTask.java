package org.raltabex.app.about;

import com.codename1.z.p;

/**
 * page and container are captured at creation and passed unchanged to FeedController.selectPage
 * when run.
 */
final class UpdateTask implements Runnable {

	private final FeedController feed;
	private final Integer page;
	private final p container;

	private UpdateTask(FeedController feed, Integer page, p container) {
		this.feed = feed;
		this.page = page;
		this.container = container;
	}

	static Runnable create(FeedController feed, Integer page,
			p container) {
		return new UpdateTask(feed, page, container);
	}

	@Override
	public void run() {
		FeedController.selectPage(feed, page, container);
	}

}
