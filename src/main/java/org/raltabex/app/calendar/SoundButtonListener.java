package org.raltabex.app.calendar;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Forwards taps to the AlarmSettingsPage it was created for, which plays or stops its sound.
 */
final class SoundButtonListener implements b_2 {
	private final AlarmScreen.AlarmSettingsPage owner;

	private SoundButtonListener(AlarmScreen.AlarmSettingsPage owner) {
		this.owner = owner;
	}

	public static b_2 create(AlarmScreen.AlarmSettingsPage owner) {
		return new SoundButtonListener(owner);
	}

	@Override
	public void a(a_2 ev) {
		owner.playOrStopSound();
	}
}
