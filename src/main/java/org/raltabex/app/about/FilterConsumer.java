/*
 * Callback that routes a delivered List of posts to the static FeedController.onPostsLoaded
 * together with the feed, language and startTime captured in create.
 */
package org.raltabex.app.about;

import java.util.List;

import org.raltabex.app.settings.Language;
import org.raltabex.callback.Callback;

/**
 * The language and startTime are fixed at creation; non-List data makes accept throw
 * ClassCastException.
 */
final class FilterConsumer implements Callback {

	private final FeedController feed;
	private final Language language;
	/**
	 * Kept as the boxed Long given to create and forwarded unchanged, so a null is passed on
	 * rather than unboxed here.
	 */
	private final Long startTime;

	private FilterConsumer(FeedController feed, Language language, Long startTime) {
		this.feed = feed;
		this.language = language;
		this.startTime = startTime;
	}

	static Callback create(FeedController feed, Language language, Long startTime) {
		return new FilterConsumer(feed, language, startTime);
	}

	@Override
	public void accept(Object data) {
		FeedController.onPostsLoaded(feed, language, startTime,
				(List) data);
	}

}
