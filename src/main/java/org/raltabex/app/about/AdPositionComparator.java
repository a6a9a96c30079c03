/*
 * Stateless singleton Comparator that casts both items to Pair and orders them by
 * FeedController.compareAds; non-Pair items throw ClassCastException.
 */
package org.raltabex.app.about;

import java.util.Comparator;

import org.raltabex.picker.Pair;

final class AdPositionComparator implements Comparator {

	private static final AdPositionComparator INSTANCE = new AdPositionComparator();

	private AdPositionComparator() {

	}

	static Comparator getInstance() {
		return INSTANCE;
	}

	@Override
	public int compare(Object item1, Object item2) {
		return FeedController.compareAds((Pair) item1,
				(Pair) item2);
	}

}
