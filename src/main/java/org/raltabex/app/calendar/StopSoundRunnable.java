/*
 * When run, calls stopSound on the AlarmSettingsPage it was created for; the owner is fixed at
 * creation.
 */
package org.raltabex.app.calendar;

final class StopSoundRunnable implements Runnable {
	private final AlarmScreen.AlarmSettingsPage owner;

	private StopSoundRunnable(AlarmScreen.AlarmSettingsPage owner) {
		this.owner = owner;
	}

	public static Runnable create(AlarmScreen.AlarmSettingsPage owner) {
		return new StopSoundRunnable(owner);
	}

	@Override
	public void run() {
		owner.stopSound();
	}
}
