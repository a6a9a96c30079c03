/*
 * A stateless singleton that CollectionUtils.forEachEntry runs over the view map. For each
 * non-null view with a non-null calendar view, it adds a TransitionListener carrying that entry's
 * index, so the view's transitions reach selectView.
 */
package org.raltabex.app;

import com.codename1.z.av;

import org.raltabex.app.about.CalendarHost;
import org.raltabex.callback.BiCallback;

final class ViewSelectCallback implements BiCallback {
    private static final ViewSelectCallback INSTANCE = new ViewSelectCallback();

    private ViewSelectCallback() {
    }

    public static BiCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        // Keys must be Integer and values CalendarHost, or these casts throw.
        Integer index = (Integer) arg1;
        CalendarHost host = (CalendarHost) arg2;

        if (host != null) {
            av view = host.getCalendarView();

            if (view != null) {
                view.a(TransitionListener.create(index));
            }
        }
    }
}
