/*
 * Runnable that calls the instance method showArticle on the captured feed with the captured item,
 * rather than a static FeedController method.
 */
package org.raltabex.app.about;

import org.raltabex.app.article.ArticleForm;

final class ShowItemTask implements Runnable {

	private final FeedController feed;
	private final ArticleForm item;

	private ShowItemTask(FeedController feed, ArticleForm item) {
		this.feed = feed;
		this.item = item;
	}

	static Runnable create(FeedController feed, ArticleForm item) {
		return new ShowItemTask(feed, item);
	}

	@Override
	public void run() {
		feed.showArticle(item);
	}

}
