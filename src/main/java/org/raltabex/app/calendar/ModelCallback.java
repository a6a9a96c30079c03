package org.raltabex.app.calendar;

import org.raltabex.app.api.DeferredResult;
import org.raltabex.callback.Callback;

/**
 * Forwards a callback result to CalendarModel.onResult.
 */
final class ModelCallback implements Callback {
	private final CalendarModel owner;

	private ModelCallback(CalendarModel owner) {
		this.owner = owner;
	}

	public static Callback wrap(CalendarModel owner) {
		ModelCallback callback = new ModelCallback(owner);
		return callback;
	}

	@Override
	public void accept(Object result) {
		// Results that are not a DeferredResult throw ClassCastException.
		owner.onResult((DeferredResult) result);
	}
}
