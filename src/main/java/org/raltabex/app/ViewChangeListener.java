/*
 * A listener for view changes on the tab container. It calls onLeave on the previous view and
 * onSelect, with the selected index, on the next one, both inside a blocking view that is
 * dismissed afterwards, and then calls ce() on the form. It then enables the settings screen items
 * only when the next view is an instance of a type in SettingsScreen.registeredTypes. Next it sets
 * the tab container's d flag from whether hosts contains that view, and it finishes with
 * selectView for the new index.
 */
package org.raltabex.app;

import com.codename1.z.av;
import com.codename1.z.b.i;

import java.util.Map;
import java.util.Set;

import org.raltabex.app.about.CalendarHost;
import org.raltabex.app.about.SettingsScreen;
import org.raltabex.picker.ComponentUtil;

final class ViewChangeListener implements i {
    private final Map viewMap;
    private final com.codename1.z.x root;
    private final SettingsScreen settingsScreen;
    private final Set hosts;
    private final av tabs;

    private ViewChangeListener(Map views, com.codename1.z.x form, SettingsScreen screen, Set hosts, av tabs) {
        this.viewMap = views;
        this.root = form;
        this.settingsScreen = screen;
        this.hosts = hosts;
        this.tabs = tabs;
    }

    public static i create(Map viewMap, com.codename1.z.x root, SettingsScreen settingsScreen, Set hosts, av tabs) {
        return new ViewChangeListener(viewMap, root, settingsScreen, hosts, tabs);
    }

    @Override
    public void a(int startIndex, int endIndex) {
        // An index with no view gives null, and the null checks below skip it.
        CalendarHost prevView = (CalendarHost) viewMap.get(startIndex);
        CalendarHost nextView = (CalendarHost) viewMap.get(endIndex);

        // The blocking view is created before the two callbacks and dismissed after them, so
        // onLeave and onSelect both run while it is up.
        ComponentUtil.BlockingView blockingView = ComponentUtil.blockingView(root);

        if (prevView != null) {
            prevView.onLeave();
        }

        if (nextView != null) {
            nextView.onSelect(nextView.getSelectedIndex());
            MainController.log.logDebug("switched view: " + startIndex + " -> " + endIndex);
        }

        blockingView.dismiss();
        root.ce();

        // Items are disabled unless the next view is an instance of a registered type, which enables
        // them. A null next view matches none, so they are disabled.
        boolean disableItems = true;
        Class[] arr = SettingsScreen.registeredTypes;

        for (Class type : arr) {
            if (type.isInstance(nextView)) {
                disableItems = false;

                break;
            }
        }

        if (disableItems) {
            settingsScreen.setItemsEnabled(false);
        } else {
            settingsScreen.setItemsEnabled(true);
        }

        // For example, if hosts contains the view at index 2, switching to index 2 passes true to
        // d, and switching to any other index passes false.
        tabs.d(hosts.contains(nextView));
        // The value is null here, so the match in selectView uses the next view's
        // getSelectedIndex().
        MainController.selectView(endIndex, null);
    }
}
