/*
 * The second listener on a row's switch, added in buildContent. On each switch event it calls
 * onSwitchToggled, which copies the switch state into that prayer's entry and records the entry in
 * savedEntries for the next save.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.settings.EzanSettings;

final class RowSwitchListener implements com.codename1.z.b.b_2 {
    private final AlarmScreen screen;
    private final EzanSettings entry;
    private final AlarmScreen.AlarmRow row;
    private final PrayerType type;

    private RowSwitchListener(AlarmScreen screen, EzanSettings entry, AlarmScreen.AlarmRow row, PrayerType type) {
        this.screen = screen;
        this.entry = entry;
        this.row = row;
        this.type = type;
    }

    public static com.codename1.z.b.b_2 create(AlarmScreen screen, EzanSettings entry, AlarmScreen.AlarmRow row, PrayerType type) {
        return new RowSwitchListener(screen,entry,row,type);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        screen.onSwitchToggled(entry, row, type);
    }
}
