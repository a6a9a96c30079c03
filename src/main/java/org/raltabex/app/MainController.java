/*
 * Static controller for a tabbed main form. initialize stores the tab container, its form, the
 * toolbar and the index-to-view map in static fields, builds a west panel holding back and share
 * buttons, and wires listeners for each view. A view can register a pending task with a value
 * through putPendingTask. selectView compares that value with the value from a tab transition, or
 * with the view's selected index, and only on a match makes the view current and shows the panel.
 * The back command runs and removes the current view's task, or logs exiting and calls h_2.e()
 * when no task is pending. All state is static, so initialize must run before any other method.
 */
package org.raltabex.app;

import app.demo.IntroForm;

import com.codename1.z.ao;
import com.codename1.z.av;
import com.codename1.z.ba;
import com.codename1.z.k.e;
import com.codename1.z.k.g;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.raltabex.app.about.CalendarHost;
import org.raltabex.app.about.SettingsScreen;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.picker.ObjectUtil;
import org.raltabex.picker.Pair;
import org.raltabex.picker.PickerListener;
import org.raltabex.picker.MultiTapListener;

public class MainController {
    private static com.codename1.z.x form;
    private static av tabContainer;
    private static ba toolbar;
    private static Map<Integer, CalendarHost> views;
    private static List<CalendarHost> rootViews;

    private static com.codename1.z.p westPanel;
    private static com.codename1.z.f_2 backButton;
    private static com.codename1.z.m logoCommand;
    private static ShareButton shareButton;

    /**
     * Shared by every PressTracker. It is non-null while a restore timer exists, and
     * PressEndRunnable sets it back to null, so at most one such timer is tracked.
     */
    static g pendingTimer;
    /**
     * The view whose pending task last matched in selectView. goBack looks tasks up by this view.
     */
    private static CalendarHost currentView;
    private static PickerListener uiListener;

    static final Logger log = Logger.forClass(MainController.class);
    /**
     * Computed once, when the class loads, by passing 3.5 to h_2.a. initialize applies it only
     * when introForm.isIphoneX() is true.
     */
    public static int edgeInset = com.codename1.z.h_2.a(3.5F);
    /**
     * The component that last received a log opener. Attaching to the same component again adds no
     * second listener.
     */
    private static com.codename1.z.n logOpenerComponent = null;
    /**
     * Holds at most one value-and-action pair per view. A second put for the same view replaces
     * the earlier pair.
     */
    private static final Map<CalendarHost, Pair<Integer, Runnable>> pendingTasks = new HashMap<CalendarHost, Pair<Integer, Runnable>>();

    /**
     * Order matters here. Every view runs onInit before any view runs bindView, and both finish
     * before the listeners that call selectView are attached. Null views are skipped by both
     * passes.
     */
    public static void initialize(IntroForm introForm, av tabContainer, SettingsScreen screen, Map<Integer, CalendarHost> views, CalendarHost[] arr, CalendarHost... rootViews) {
        MainController.tabContainer = tabContainer;

        com.codename1.z.x form = tabContainer.bb();
        e resources = introForm.getResources();

        MainController.form = form;
        MainController.toolbar = form.dx();
        MainController.toolbar.a_("MainHeader");
        MainController.toolbar.e(true);
        MainController.toolbar.b((String) null);
        // The logo command is kept so that setTitle can look up its component and pass it whether
        // a title is set.
        MainController.logoCommand = MainController.toolbar.a("", resources.e("IGMG_Logo_Startseite.png"), LogoTapListener.getInstance());
        MainController.views = views;
        MainController.rootViews = Arrays.asList(rootViews);

        MainController.backButton = new com.codename1.z.f_2(resources.e("geri.png 1"), "BackButton");
        MainController.shareButton = new ShareButton(resources.e("paylas.png 1"));
        MainController.westPanel = com.codename1.z.e.c_2.b(MainController.backButton, MainController.shareButton);
        toolbar.b((Object) "West", (com.codename1.z.n) MainController.westPanel);
        MainController.uiListener = new PickerListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onSelect(com.codename1.z.n panel) {
            }
        };

        // The west panel starts hidden. selectView and goBack show it only while the current view
        // has a matching task.
        setMenuVisible(MainController.westPanel, false);

        for (CalendarHost view : views.values()) {
            if (view != null) {
                view.onInit(introForm, introForm.getResources());
            }
        }

        for (CalendarHost view : views.values()) {
            if (view != null) {
                view.bindView(introForm, form);
            }
        }

        // The same command is the back button's listener and is also handed to form.e, so both
        // routes reach goBack with showPrompt true.
        com.codename1.z.m backCommand = new com.codename1.z.m("back") {
            @Override
            public void a(com.codename1.z.b.a_2 ev) {
                log.logDebug("pressed back button");
                goBack(currentView, true);
            }
        };

        MainController.backButton.a((com.codename1.z.b.b_2) backCommand);
        form.e(backCommand);

        // Adds a TransitionListener to every view that has a calendar view, so that its
        // transitions report their index and value to selectView.
        CollectionUtils.forEachEntry(views, ViewSelectCallback.getInstance());

        // hosts holds the views given in arr. The tab container's d flag is set to whether the
        // selected view is one of them, here for the start and in ViewChangeListener on every
        // change.
        Set<CalendarHost> hosts = new HashSet<CalendarHost>(Arrays.asList(arr));
        CollectionUtils.forEachEntry(views, PressTrackerCallback.create(tabContainer));

        // These holders keep the previous index, time and event source across ReselectListener
        // events. The index starts at -1 so that the first event does not match a real index.
        Holder lastIndex = Holder.of(-1);
        Holder lastTime = Holder.of(0L);
        Holder lastSource = Holder.of(null);

        // Reselect detection is tied to the group taken from the first child of tabContainer.B(),
        // which is cast to ao.
        com.codename1.z.g_2 group = ((ao) tabContainer.B().z(0)).cu();
        group.a(ReselectListener.create(group, lastSource, lastTime, lastIndex, views, tabContainer));
        tabContainer.a(ViewChangeListener.create(views, form, screen, hosts, tabContainer));
        tabContainer.d(hosts.contains(views.get(tabContainer.w())));
        tabContainer.e(false);

        // On that device an extra inset goes in: edgeInset through B().ab().j and 4 through the
        // toolbar's ab().i.
        if (introForm.isIphoneX()) {
            tabContainer.B().ab().j(edgeInset);
            form.dx().ab().i(4);
        }
    }

    /**
     * Adds a MultiTapListener built with 5 whose onThrottled builds a form showing the log file
     * text under a close button. That button returns to the form that was current at tap time. A
     * repeat call with the component that was used last is ignored.
     */
    static void attachLogOpener(com.codename1.z.n component) {
        if (component != MainController.logOpenerComponent) {
            component.c(new MultiTapListener(5) {
                @Override
                protected void onThrottled(int x, int y) {
                    com.codename1.z.x previousForm = com.codename1.z.h_2.b();
                    com.codename1.z.x logForm = new com.codename1.z.x(new com.codename1.z.e.a_2());

                    MainController.log.logInfo("opening log");
                    com.codename1.z.p label = com.codename1.z.e.b_2.a(new com.codename1.z.n[]{new com.codename1.g.m(Logger.readLogFile(), "Font_OpenSansLightSmall")});
                    label.O(true);

                    // previousForm is captured before the log form appears, so CloseLogListener
                    // calls cu() on the form the user came from.
                    com.codename1.z.f_2 closeButton = new com.codename1.z.f_2(com.codename1.z.m.a("back", null, CloseLogListener.create(previousForm)));
                    ComponentUtil.setMarginStyle(closeButton, 3, (byte) 0, com.codename1.z.h_2.c() / 2);

                    logForm.b((Object) "North", (com.codename1.z.n) closeButton);
                    logForm.b((Object) "Center", (com.codename1.z.n) label);
                    logForm.cv();
                }
            });

            MainController.logOpenerComponent = component;
        }
    }

    /**
     * Each call adds a new PressTracker. All trackers share pendingTimer, so only one restore
     * timer runs at a time.
     */
    public static void attachPressTracker(com.codename1.z.n component) {
        component.a(new PressTracker(tabContainer));
    }

    /**
     * Replaces any task for host, then runs selectView for the host's index with the same value.
     * With a non-null value that selectView finds the pair just stored and matches, so host
     * becomes current and the panel shows. Returns the replaced action, or null if there was none.
     * For example, putting (2, a) and then (3, b) returns a.
     */
    public static Runnable putPendingTask(CalendarHost host, Integer value, Runnable action) {
        Pair<Integer, Runnable> previous = pendingTasks.put(host, Pair.of(value, action));
        selectView(CollectionUtils.keyOf(views, host), value);
        return (previous != null) ? previous.second : null;
    }

    /**
     * After the removal, selectView for the host's index finds no task, so the west panel is
     * hidden. currentView is left unchanged.
     */
    public static void cancelPendingTask(CalendarHost host) {
        pendingTasks.remove(host);
        selectView(CollectionUtils.keyOf(views, host), null);
    }

    /**
     * Removes and runs the current view's task if there is one. Otherwise the app exits only when
     * showPrompt is true. Afterwards the panel stays visible only if a task is registered for
     * currentView again, which can happen only if the task's run called putPendingTask.
     */
    public static void goBack(CalendarHost host, boolean showPrompt) {
        Pair<Integer, Runnable> task = pendingTasks.remove(currentView);

        if (task != null) {
            task.second.run();
        } else if (showPrompt) {
            log.logDebug(".. exiting app");
            com.codename1.z.h_2.e();
        }

        setMenuVisible(westPanel, pendingTasks.containsKey(currentView));
    }

    /**
     * A null title passes false to H on the logo command's component, and any other title passes
     * true. Then toolbar.ce() follows the change of title.
     */
    public static void setTitle(String title) {
        boolean hasTitle = (title != null);

        toolbar.b(logoCommand).H(hasTitle);
        toolbar.b(title);
        toolbar.ce();
    }

    /**
     * Reads the text back through the toolbar's co() component cast to ae. Any other component
     * type throws ClassCastException.
     */
    public static String getTitle() {
        return ((com.codename1.z.ae) toolbar.co()).t();
    }

    public static void addToSlot(com.codename1.z.n component) {
        uiListener.onSelect(component);
    }

    public static void fireUiUpdate() {
        uiListener.onDismiss();
    }

    /**
     * A match uses value when it is given, otherwise host.getSelectedIndex(). Only a match moves
     * currentView. A mismatch leaves currentView unchanged and hides the panel. An index with no
     * view finds no task, because HashMap accepts the null key.
     */
    static void selectView(int index, Integer value) {
        CalendarHost host = views.get(index);
        Pair<Integer, Runnable> task = pendingTasks.get(host);
        boolean hasTask = false;

        if (task != null) {
            hasTask = ObjectUtil.equal((value != null) ? value : host.getSelectedIndex(), task.first);

            if (hasTask) {
                currentView = host;
            }
        }

        setMenuVisible(westPanel, hasTask);

        if (hasTask) {
            fireUiUpdate();
            // The share button is shown only for views listed in rootViews. A mismatch hides the
            // whole west panel but does not touch this button.
            setMenuVisible(shareButton, rootViews.contains(host));
        }
    }

    /**
     * Passes the same flag to both a_ and y. Callers use this for the west panel and for the share
     * button.
     */
    private static void setMenuVisible(com.codename1.z.n component, boolean visible) {
        component.a_(visible);
        component.y(visible);
    }

    public static ShareButton getShareButton() {
        return shareButton;
    }

    /**
     * pendingTimer is shared by all trackers, so only the first drag while no timer runs records
     * wasSwipeEnabled.
     */
    static class PressTracker implements com.codename1.z.b.h {
        /**
         * The time of the latest vertical drag seen by this tracker. isRecentDrag compares the
         * current time against it.
         */
        private long lastDragTime;
        /**
         * The E() state of target, saved when this tracker started the shared timer.
         * PressEndRunnable passes it back to d.
         */
        boolean wasSwipeEnabled;
        final av target;

        public PressTracker(av tabs) {
            target = tabs;
        }

        // disables the target while scrolling; a 50 ms timer restores it once no scroll happened for 150 ms
        @Override
        public void a(int x0, int y0, final int x1, final int y1) {
            // Only vertical movement counts. A drag with y0 equal to y1 leaves the time and the
            // timer untouched.
            if (y0 != y1) {
                lastDragTime = System.currentTimeMillis();

                if (MainController.pendingTimer == null) {
                    wasSwipeEnabled = target.E();
                    target.d(false);
                    MainController.pendingTimer = g.a(50, true, PressEndRunnable.create(this));
                }
            }
        }

        /**
         * Returns true while at most 150 ms have passed since the last vertical drag, bounds
         * included. A drag at 1000 is still recent at 1150 but not at 1151.
         */
        public boolean isRecentDrag() {
            long time = System.currentTimeMillis();
            long min = 150L;

            return lastDragTime + min >= time;
        }
    }
}
