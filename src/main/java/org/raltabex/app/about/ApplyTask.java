/*
 * Deferred call built only through the static create, since the constructor is private.
 */
package org.raltabex.app.about;

import org.raltabex.app.article.ArticleForm;

/**
 * Passes both ArticleForm values to FeedController.loadPage only when run.
 */
final class ApplyTask implements Runnable {

	/**
	 * Passed as loadPage's first argument and data as its second, in the same order create
	 * receives them.
	 */
	private final ArticleForm view;
	private final ArticleForm data;

	private ApplyTask(ArticleForm view,
			ArticleForm data) {
		this.view = view;
		this.data = data;
	}

	static Runnable create(ArticleForm view,
			ArticleForm data) {
		return new ApplyTask(view, data);
	}

	@Override
	public void run() {
		FeedController.loadPage(view, data);
	}

}
