package org.raltabex.app.calendar;

/**
 * Running it only calls stopSound on the owning settings page.
 */
final class ReloadRunnable implements Runnable {
	private final AlarmScreen.AlarmSettingsPage owner;

	private ReloadRunnable(AlarmScreen.AlarmSettingsPage owner) {
		this.owner = owner;
	}

	public static Runnable create(AlarmScreen.AlarmSettingsPage owner) {
		return new ReloadRunnable(owner);
	}

	@Override
	public void run() {
		owner.stopSound();
	}
}
