/*
 * Handles a successful prayer-times response. Each map becomes an entry added to the target model,
 * and maps that convert to null are skipped with a debug log. The filled model is then loaded into
 * the manager and the optional completion runnable runs.
 */
package org.raltabex.app.calendar;

import java.util.List;
import java.util.Map;

import org.raltabex.app.MainApp;
import org.raltabex.callback.Callback;

final class ListResponseHandler implements Callback {
    private final CalendarManager manager;
    private final CalendarModel model;
    private final Runnable onDone;

    private ListResponseHandler(final CalendarManager manager, final CalendarModel model, final Runnable onDone) {
        this.manager = manager;
        this.model = model;
        this.onDone = onDone;
    }

    public static Callback create(final CalendarManager manager, final CalendarModel model, final Runnable onDone) {
        return new ListResponseHandler(manager, model, onDone);
    }

    @Override
    public void accept(Object response) {
        for(Map  map : (List<Map>) response) {
            // Entries equal to one already in the model leave the model unchanged, because it is a
            // sorted set.
            CalendarEntry entry = CalendarEntry.fromMap(map);
                //input check
                if (entry == null) {
                    CalendarManager.LOG.logDebug("entry from server could not be added to model");
                    continue;
                }
            model.addEntry(entry);
        }
        // loadModel persists, exports and notifies listeners before onDone, so callbacks such as
        // SuccessCallback run with the new model in place.
        manager.loadModel(MainApp.getNativeBridge(), model);
        if (onDone != null) {
            onDone.run();
        }
    }
}
