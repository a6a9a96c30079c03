/*
 * Stateless singleton that save passes to CollectionUtils.forEachEntry: it casts each key to
 * PrayerType and each value to EzanSettings and hands both to AlarmScreen.scheduleAlarm.
 */
package org.raltabex.app.calendar;

import org.raltabex.app.settings.EzanSettings;
import org.raltabex.callback.BiCallback;

final class AlarmModelWriter implements BiCallback {
    private static final AlarmModelWriter instance = new AlarmModelWriter();

    private AlarmModelWriter() {
    }

    public static BiCallback instance() {
        return instance;
    }

    @Override
    public void accept(Object p, Object pref) {
        AlarmScreen.scheduleAlarm((PrayerType) p, (EzanSettings) pref);
    }
}
