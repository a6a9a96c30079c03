/*
 * A callback for each entry of a view map. It ignores the key and adds a new PressTracker, bound
 * to the shared tab container, to each view's container. Views whose getContainer() returns null
 * get no tracker.
 */
package org.raltabex.app;

import com.codename1.z.av;

import org.raltabex.app.about.CalendarHost;
import org.raltabex.callback.BiCallback;

final class PressTrackerCallback implements BiCallback {
    private final av tabs;

    private PressTrackerCallback(av tabs) {
        this.tabs = tabs;
    }

    public static BiCallback create(av tabs) {
        return new PressTrackerCallback(tabs);
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        CalendarHost host = (CalendarHost) arg2;
        com.codename1.z.p root = host.getContainer();

        if (root != null) {
            root.a(new MainController.PressTracker(tabs));
        }
    }
}
