/*
 * Stateless singleton Mapper that casts each item to ArticleForm.ArticleData and returns
 * FeedController.isHutba's result as an Object.
 */
package org.raltabex.app.about;

import org.raltabex.app.article.ArticleForm;
import org.raltabex.callback.Mapper;

final class HutbaCondition implements Mapper {

	private static final HutbaCondition INSTANCE = new HutbaCondition();

	private HutbaCondition() {

	}

	static Mapper getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object item) {
		return FeedController.isHutba((ArticleForm.ArticleData) item);
	}

}
