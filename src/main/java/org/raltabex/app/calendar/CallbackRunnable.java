/*
 * Runs whatever Runnable the holder holds when run() is called, so the holder can be filled after
 * creation, as PrayerBanner.refreshConverter does.
 */
package org.raltabex.app.calendar;

import org.raltabex.picker.Holder;

final class CallbackRunnable implements Runnable {
	private final Holder<Runnable> holder;

	private CallbackRunnable(Holder<Runnable> holder) {
		this.holder = holder;
	}

	public static Runnable create(Holder<Runnable> holder) {
		return new CallbackRunnable(holder);
	}

	@Override
	public void run() {
		holder.value.run();
	}
}
