/*
 * Failure callback that forwards the delivered DeferredResult.DeferredException to the static
 * FeedController.onPostsFailed, together with the feed and the force flag that were chosen when
 * create was called.
 */
package org.raltabex.app.about;

import org.raltabex.app.api.DeferredResult;
import org.raltabex.callback.Callback;

/**
 * force is fixed at creation; non-DeferredResult data makes accept throw ClassCastException.
 */
final class ResultConsumer implements Callback {

	private final FeedController feed;
	private final boolean force;

	private ResultConsumer(FeedController feed, boolean force) {
		this.feed = feed;
		this.force = force;
	}

	static Callback create(FeedController feed, boolean force) {
		return new ResultConsumer(feed, force);
	}

	@Override
	public void accept(Object data) {
		FeedController.onPostsFailed(feed, force, (DeferredResult.DeferredException) data);
	}

}
