package org.raltabex.app.about;

import org.raltabex.app.article.ArticleForm;

/**
 * Holds only the item; FeedController.loadItem is given no feed instance.
 */
final class LoadItemsTask implements Runnable {

	private final ArticleForm item;

	private LoadItemsTask(ArticleForm item) {
		this.item = item;
	}

	static Runnable create(ArticleForm item) {
		return new LoadItemsTask(item);
	}

	@Override
	public void run() {
		FeedController.loadItem(item);
	}

}
