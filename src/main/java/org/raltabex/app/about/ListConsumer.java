/*
 * Callback bound to one feed; accept casts the delivered data to List and passes it to
 * FeedController.placeAds for that feed.
 */
package org.raltabex.app.about;

import java.util.List;

import org.raltabex.callback.Callback;

final class ListConsumer implements Callback {

	private final FeedController feed;

	private ListConsumer(FeedController feed) {
		this.feed = feed;
	}

	static Callback create(FeedController feed) {
		return new ListConsumer(feed);
	}

	@Override
	public void accept(Object data) {
		FeedController.placeAds(feed, (List) data);
	}

}
