/*
 * Writes the settings page's current choices into one prayer's entry. OpenSettingsListener
 * installs it as the screen's commitAction, and DoneListener runs it just before the revertAction
 * that leaves the page.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.settings.EzanSettings;

final class ApplySettingsRunnable implements Runnable {
    private final AlarmScreen screen;
    private final PrayerType type;
    private final EzanSettings entry;
    private final AlarmScreen.AlarmSettingsPage settingsPage;
    private final AlarmScreen.AlarmRow row;
    private final boolean iosMode;

    private ApplySettingsRunnable(AlarmScreen screen, PrayerType type, EzanSettings entry, AlarmScreen.AlarmSettingsPage alarmSettingsPage, AlarmScreen.AlarmRow alarmRow, boolean iosMode) {
        this.screen = screen;
        this.type = type;
        this.entry = entry;
        this.settingsPage = alarmSettingsPage;
        this.row = alarmRow;
        this.iosMode = iosMode;
    }

    public static Runnable create(AlarmScreen screen, PrayerType type, EzanSettings entry, AlarmScreen.AlarmSettingsPage alarmSettingsPage, AlarmScreen.AlarmRow alarmRow, boolean iosMode) {
        return new ApplySettingsRunnable(screen,type,entry,alarmSettingsPage,alarmRow,iosMode);
    }

    @Override
    public void run() {
        // Recording the entry makes the next SaveRunnable schedule and store it; nothing is
        // persisted by this step alone, and the row is rebound so its label shows the new values.
        screen.savedEntries.put(type, entry);
        int alarmType = settingsPage.getSelectedAlarmType();
        int timing = settingsPage.getDelayMinutes();
        entry.alarmOffset.a(timing);
        entry.alarmType.a(alarmType);
        row.bind(type, entry,iosMode);
    }
}
