package org.raltabex.app.about;

import java.util.Map;

import org.raltabex.app.settings.Language;
import org.raltabex.callback.Mapper;

/**
 * The language is fixed at creation; each input must be a Map and goes to
 * FeedController.toArticle.
 */
final class MapFunction implements Mapper {

	private final FeedController feed;
	private final Language language;

	private MapFunction(FeedController feed,
			Language language) {
		this.feed = feed;
		this.language = language;
	}

	static Mapper create(FeedController feed,
			Language language) {
		return new MapFunction(feed, language);
	}

	@Override
	public Object apply(Object data) {
		return FeedController.toArticle(feed, language, (Map) data);
	}

}
