package org.raltabex.app.about;

import com.codename1.z.p;

/**
 * webId and container are captured at creation and passed unchanged to FeedController.selectPage
 * when run.
 */
final class UpdateTask implements Runnable {

	private final FeedController feed;
	private final Integer webId;
	private final p container;

	private UpdateTask(FeedController feed, Integer webId, p container) {
		this.feed = feed;
		this.webId = webId;
		this.container = container;
	}

	static Runnable create(FeedController feed, Integer webId,
			p container) {
		return new UpdateTask(feed, webId, container);
	}

	@Override
	public void run() {
		FeedController.selectPage(feed, webId, container);
	}

}
