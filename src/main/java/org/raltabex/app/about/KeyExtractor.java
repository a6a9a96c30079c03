package org.raltabex.app.about;

import org.raltabex.app.article.ArticleForm;
import org.raltabex.callback.Mapper;

/**
 * Stateless shared instance; the input must be ArticleForm.ArticleData or apply throws
 * ClassCastException.
 */
final class KeyExtractor implements Mapper {

	private static final KeyExtractor INSTANCE = new KeyExtractor();

	private KeyExtractor() {

	}

	static Mapper getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object item) {
		return FeedController.isHutba((ArticleForm.ArticleData) item);
	}

}
