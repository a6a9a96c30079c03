package org.raltabex.app.about;

import java.util.List;

import org.raltabex.app.settings.Language;
import org.raltabex.callback.Callback;

/**
 * The language and menuId are fixed at creation; non-List data makes accept throw
 * ClassCastException.
 */
final class FilterConsumer implements Callback {

	private final FeedController feed;
	private final Language language;
	private final Long menuId;

	private FilterConsumer(FeedController feed, Language language, Long menuId) {
		this.feed = feed;
		this.language = language;
		this.menuId = menuId;
	}

	static Callback create(FeedController feed, Language language, Long menuId) {
		return new FilterConsumer(feed, language, menuId);
	}

	@Override
	public void accept(Object data) {
		FeedController.onPostsLoaded(feed, language, menuId,
				(List) data);
	}

}
