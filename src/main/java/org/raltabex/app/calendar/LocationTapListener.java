package org.raltabex.app.calendar;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Forwards taps to AlarmSettingsPage.handleTap together with the page it was created for.
 */
final class LocationTapListener implements b_2 {
	private final AlarmScreen.AlarmSettingsPage owner;

	private LocationTapListener(AlarmScreen.AlarmSettingsPage owner) {
		this.owner = owner;
	}

	public static b_2 create(AlarmScreen.AlarmSettingsPage owner) {
		return new LocationTapListener(owner);
	}

	@Override
	public void a(a_2 ev) {
		AlarmScreen.AlarmSettingsPage.handleTap(owner, ev);
	}
}
