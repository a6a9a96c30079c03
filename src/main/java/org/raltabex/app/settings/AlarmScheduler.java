/*
 * Defines per-prayer alarm scheduling. DefaultScheduler forwards each call to the native bridge
 * from MainApp.getNativeBridge. When scheduling, it also hands model entries to an AlarmCallback
 * so that the same prayer is scheduled on those days.
 */
package org.raltabex.app.settings;

import java.util.Calendar;

import org.raltabex.app.MainApp;
import org.raltabex.app.PlatformBridge;
import org.raltabex.app.calendar.CalendarManager;
import org.raltabex.picker.Logger;

public interface AlarmScheduler {
    void schedule(int vakitIndex, long gmtMillis, long offsetMillis, int alarmType);

    void cancel(int vakitIndex);

    String describeAlarms();

    class DefaultScheduler implements AlarmScheduler {
        private final Logger logger = Logger.forObject(this);
        private final CalendarManager manager;

        public DefaultScheduler(CalendarManager manager) {
            this.manager = manager;
        }

        @Override
        public void schedule(int vakitIndex, long gmtMillis, long offsetMillis, int alarmType) {
            // Cancelling first clears the prayer's slot. The given moment is then scheduled, and
            // each entry from forEachAfter(gmtMillis) schedules the same prayer index using one
            // shared Calendar.
            cancel(vakitIndex);
            PlatformBridge bridge = MainApp.getNativeBridge();
            bridge.schedule(vakitIndex, gmtMillis, offsetMillis, alarmType);
            Calendar cal = Calendar.getInstance();
            manager.getModel().forEachAfter(gmtMillis,
                    AlarmCallback.create(cal, vakitIndex, bridge, offsetMillis, alarmType));
        }

        @Override
        public void cancel(int vakitIndex) {
            PlatformBridge bridge = MainApp.getNativeBridge();
            bridge.cancel(vakitIndex);
        }

        @Override
        public String describeAlarms() {
            return MainApp.getNativeBridge().describeAlarms();
        }

    }
}
