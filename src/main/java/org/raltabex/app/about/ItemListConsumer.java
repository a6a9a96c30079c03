/*
 * Callback that hands a delivered List to FeedController.showCached along with the feed and
 * language fixed in create; any other data type throws ClassCastException in accept.
 */
package org.raltabex.app.about;

import java.util.List;

import org.raltabex.app.settings.Language;
import org.raltabex.callback.Callback;

final class ItemListConsumer implements Callback {

	private final FeedController feed;
	private final Language language;

	private ItemListConsumer(FeedController feed,
			Language language) {
		this.feed = feed;
		this.language = language;
	}

	static Callback create(FeedController feed, Language language) {
		return new ItemListConsumer(feed, language);
	}

	@Override
	public void accept(Object data) {
		FeedController.showCached(feed, language, (List) data);
	}

}
