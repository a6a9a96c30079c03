package org.raltabex.app.about;

import org.raltabex.app.article.ArticleForm;

/**
 * Holds only the item, which is passed to FeedController.loadItem when run.
 */
final class SelectItemTask implements Runnable {

	private final ArticleForm item;

	private SelectItemTask(ArticleForm item) {
		this.item = item;
	}

	static Runnable create(ArticleForm item) {
		return new SelectItemTask(item);
	}

	@Override
	public void run() {
		FeedController.loadItem(item);
	}

}
