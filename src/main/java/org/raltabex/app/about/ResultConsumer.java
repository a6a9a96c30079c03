package org.raltabex.app.about;

import org.raltabex.app.api.DeferredResult;
import org.raltabex.callback.Callback;

/**
 * locked is fixed at creation; non-DeferredResult data makes accept throw ClassCastException.
 */
final class ResultConsumer implements Callback {

	private final FeedController feed;
	private final boolean locked;

	private ResultConsumer(FeedController feed, boolean locked) {
		this.feed = feed;
		this.locked = locked;
	}

	static Callback create(FeedController feed, boolean locked) {
		return new ResultConsumer(feed, locked);
	}

	@Override
	public void accept(Object data) {
		FeedController.onPostsFailed(feed, locked, (DeferredResult.DeferredException) data);
	}

}
