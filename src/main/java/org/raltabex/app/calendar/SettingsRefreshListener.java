/*
 * Registered on the alarm-type picker in the AlarmSettingsPage constructor; each picker event
 * calls refreshSoundState, which re-checks the sound button against the selected alarm type.
 */
package org.raltabex.app.calendar;

final class SettingsRefreshListener implements com.codename1.z.b.b_2 {
    private final AlarmScreen.AlarmSettingsPage settingsPage;

    private SettingsRefreshListener(AlarmScreen.AlarmSettingsPage alarmSettingsPage) {
        this.settingsPage = alarmSettingsPage;
    }

    public static com.codename1.z.b.b_2 create(AlarmScreen.AlarmSettingsPage alarmSettingsPage) {
        return new SettingsRefreshListener(alarmSettingsPage);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        settingsPage.refreshSoundState();
    }
}
