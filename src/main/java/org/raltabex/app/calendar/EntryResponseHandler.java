/*
 * Rebuilds one stored element as a CalendarEntry, restores its times with loadTimes, and adds it
 * to the model the handler was created for.
 */
package org.raltabex.app.calendar;

import org.raltabex.callback.Callback;

final class EntryResponseHandler implements Callback {
    private final CalendarModel model;

    private EntryResponseHandler(CalendarModel model) {
        this.model = model;
    }

    public static Callback create(CalendarModel model) {
        return new EntryResponseHandler(model);
    }

    @Override
    public void accept(Object o) {
        final CalendarEntry entry = (CalendarEntry) o;
        entry.loadTimes();
        model.addEntry(entry);
    }
}
