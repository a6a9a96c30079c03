package org.raltabex.app;

import java.util.HashSet;
import java.util.Set;

import org.raltabex.app.about.CalendarHost;

/**
 * Keeps which hosts have a page on screen. A page reports here when it is shown or hidden outside
 * the host that embeds it.
 */
public final class PageTracker {
    private static final Set<CalendarHost> visibleHosts = new HashSet<>();

    private PageTracker() {
    }

    public static void setVisible(CalendarHost host, boolean visible) {
        if (visible) {
            visibleHosts.add(host);
        } else {
            visibleHosts.remove(host);
        }
    }
}
