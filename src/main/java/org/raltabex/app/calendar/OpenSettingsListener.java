/*
 * Handles a press on a row's label by loading that prayer's entry into the shared settings page
 * and requesting page 1 of the container. It then replaces both of the screen's actions, so that
 * Done applies the page's values to this prayer and both buttons go back through PageBackRunnable.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.settings.EzanSettings;

final class OpenSettingsListener implements com.codename1.z.b.b_2 {
    private final AlarmScreen screen;
    private final PrayerType type;
    private final AlarmScreen.AlarmSettingsPage settingsPage;
    private final EzanSettings entry;
    private final com.codename1.z.av container;
    private final AlarmScreen.AlarmRow row;
    private final boolean iosMode;

    private OpenSettingsListener(AlarmScreen screen, PrayerType type, AlarmScreen.AlarmSettingsPage alarmSettingsPage, EzanSettings entry, com.codename1.z.av container, AlarmScreen.AlarmRow alarmRow, boolean iosMode) {
        this.screen = screen;
        this.type = type;
        this.settingsPage = alarmSettingsPage;
        this.entry = entry;
        this.container = container;
        this.row = alarmRow;
        this.iosMode = iosMode;
    }

    public static com.codename1.z.b.b_2 create(AlarmScreen screen, PrayerType type, AlarmScreen.AlarmSettingsPage alarmSettingsPage, EzanSettings entry, com.codename1.z.av container, AlarmScreen.AlarmRow alarmRow, boolean iosMode) {
        return new OpenSettingsListener(screen,type,alarmSettingsPage,entry,container,alarmRow,iosMode);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        AlarmScreen.log.logInfo("pressed alarm settings button for " + type);
        // loadVakit runs before the page change so the picker and slider already hold this
        // prayer's values; container.w() is read after the change is requested.
        settingsPage.loadVakit(type, entry);
        container.a(1, true);
        screen.revertAction = PageBackRunnable.create(settingsPage, container, container.w());
        screen.commitAction = ApplySettingsRunnable.create(screen, type, entry, settingsPage, row, iosMode);
    }
}
