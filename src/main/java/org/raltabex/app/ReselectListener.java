package org.raltabex.app;

import com.codename1.z.av;

import java.util.Map;

import org.raltabex.app.about.CalendarHost;
import org.raltabex.picker.Holder;

/**
 * Calls onReselect on the looked-up view when the same index is selected twice in a row. The holders
 * carry state between events and are shared with initialize.
 */
final class ReselectListener implements com.codename1.z.b.b_2 {
    private final com.codename1.z.g_2 group;
    private final Holder lastSource;
    private final Holder lastTime;
    private final Holder lastIndex;
    private final Map views;
    private final av tabs;

    private ReselectListener(com.codename1.z.g_2 group, Holder lastSource, Holder lastTime, Holder lastIndex, Map views, av tabs) {
        this.group = group;
        this.lastSource = lastSource;
        this.lastTime = lastTime;
        this.lastIndex = lastIndex;
        this.views = views;
        this.tabs = tabs;
    }

    public static com.codename1.z.b.b_2 create(com.codename1.z.g_2 group, Holder lastSource, Holder lastTime, Holder lastIndex, Map views, av tabs) {
        return new ReselectListener(group, lastSource, lastTime, lastIndex, views, tabs);
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        int index = group.c();
        long time = System.currentTimeMillis();
        Object source = ev.j();

        // the same source firing again within 100 ms is ignored
        boolean continueTracking = true;
        if (lastSource.value == source && time - (Long) lastTime.value < 100) {
            continueTracking = false;
        }

        if (continueTracking) {
            // This is compared before the holders update. A debounced event updates nothing, so
            // the next event is still compared with the last accepted one.
            if (((Integer) lastIndex.value) == index) {
                MainController.log.logDebug("reselected view");
                // The host is found through tabs.w(), not through the index compared above.
                CalendarHost host = (CalendarHost) views.get(tabs.w());

                if (host != null) {
                    host.onReselect();
                }
            }

            lastIndex.value = index;
            lastTime.value = time;
            lastSource.value = source;
        }
    }
}
