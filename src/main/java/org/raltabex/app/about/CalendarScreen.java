/*
 * Drives a calendar screen. onInit records the context and city picker, and bindView looks up the
 * views and wires the listeners. The CalendarHost lifecycle calls then use showMonthView and
 * hideMonthView, which pass 1 or 0 to tabPanel.m, and load the day's notes. Calls must come in
 * order: onInit before bindView, and bindView before onSelect, because each uses fields the
 * earlier one sets. Day notes come from a cached DayInfo for the current language or from
 * ApiClient, and every DayInfo passes through pendingDay.
 */
package org.raltabex.app.about;

import app.demo.AppTimer;
import app.demo.IntroForm;
import com.codename1.z.h_2;
import org.raltabex.app.CoachmarkManager;
import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.app.PlatformBridge;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.calendar.AlarmScreen;
import org.raltabex.app.calendar.CalendarManager;
import org.raltabex.app.calendar.CalendarModel;
import org.raltabex.app.calendar.CityPicker;
import org.raltabex.app.calendar.DayInfo;
import org.raltabex.app.calendar.DayNoteBuilder;
import org.raltabex.app.calendar.ImportantDateList;
import org.raltabex.app.calendar.OrientationHandler;
import org.raltabex.app.calendar.PrayerBanner;
import org.raltabex.app.calendar.VakitBackground;
import org.raltabex.app.calendar.VakitTable;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Logger;
import org.raltabex.picker.ObservableValue;
import org.raltabex.picker.SensorTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class CalendarScreen implements CalendarHost {
    /**
     * Set in bindView. The value of its w method picks the branch in the location tap and in
     * onReselect.
     */
    com.codename1.z.av tabPanel;
    final Logger logger = Logger.forObject(this);
    public com.codename1.z.p rootContainer;
    public com.codename1.z.p dayPanel;
    VakitBackground dayScroller;
    public com.codename1.z.p contentPanel;
    public com.codename1.z.p headerPanel;
    public com.codename1.z.p footerPanel;
    public com.codename1.z.ae toolbar;
    public PrayerBanner pageHolder;
    IntroForm context;
    PlatformBridge appModel;
    private com.codename1.z.k.e resources;
    /**
     * Guards the one-time city picker setup in showMonthView and is never reset.
     */
    private boolean initialized = false;

    private com.codename1.g.m wheelOverlay;
    private com.codename1.z.x layoutData;
    private CityPicker cityPicker;
    DayNoteBuilder importantDatesList;
    private DayNoteBuilder ayahHadithList;
    private DayNoteBuilder eventList;
    private DayNoteBuilder listPanel;
    private Calendar selectedDate;
    private SensorTracker orientationHandler;
    /**
     * Set to twice MainApp.getDensity(), so a density of 3 gives 6; onScrollChanged updates
     * opacity until y passes the scroller height by this margin.
     */
    private int thresholdPx;
    /**
     * Reset to 0 by each bindView; onSelect inserts the page view into contentPanel at this
     * position.
     */
    int selectedIndex;
    /**
     * Holds the latest DayInfo, whether cached or fetched; a non-null value fires the listener
     * that bindView adds.
     */
    final ObservableValue<DayInfo> pendingDay = new ObservableValue<>(null);

    @Override
    public void onInit(IntroForm context, com.codename1.z.k.e resources) {
        // Only collaborators are recorded here; bindView and showMonthView rely on these fields
        // already being set.
        cityPicker = new CityPicker(context.getSettings());
        this.resources = resources;
        this.context = context;
        appModel = MainApp.getNativeBridge();
        thresholdPx = 2 * MainApp.getDensity();
    }

    @Override
    public void bindView(IntroForm context, com.codename1.z.x data) {
        layoutData = data;
        rootContainer = (com.codename1.z.p) ComponentUtil.getFirstChild(context.getVakitPage(data));
        dayPanel = context.getVakitInfoPage(rootContainer);
        contentPanel = context.getScrollableEncloser(rootContainer);
        headerPanel = context.getTimeHeader(rootContainer);
        toolbar = context.getTimeHeaderLabel(rootContainer);
        pageHolder = context.banner;
        selectedIndex = 0;
        tabPanel = context.getVakitSubViews(rootContainer);
        tabPanel.C();
        tabPanel.e(false);
        tabPanel.d(false);
        com.codename1.z.o.a(new com.codename1.z.n[]{toolbar}).a(0.0f, 0.0f, 1.5f, 0.0f);
        wheelOverlay = context.getMessage(rootContainer);

        // The tap toggles: when tabPanel.w() is 0 it calls showMonthView, otherwise hideMonthView.
        pageHolder.setOnLocationTap(() -> {
            if (tabPanel.w() == 0) {
                showMonthView();
            }
            else {
                hideMonthView();
            }
        });

        // Adds the model and date listeners; each date change reloads the notes in compact mode.
        bindVakitTable(context);
        dayScroller = new VakitBackground(dayPanel, context.getImageLabelArea(rootContainer), context.getSettings().getLanguage());
        footerPanel = context.getContent(rootContainer);
        footerPanel.a((x, y, dx, dy) -> onScrollChanged(x, y, dx, dy));
        footerPanel.v(false);
        footerPanel.r(false);
        // Four note lists are appended to contentPanel in this order, all hidden at first. Only
        // the important dates and event lists call appendZero, and the last list gets its title
        // later from showDayInfo.
        importantDatesList = new DayNoteBuilder().bindEditor(context, resources).appendZero().setTitle("importantDates").setHidden(true);
        contentPanel.u(importantDatesList.getView());
        ayahHadithList = new DayNoteBuilder().bindEditor(context, resources).setTitle("ayahHadith").setHidden(true);
        contentPanel.u(ayahHadithList.getView());
        eventList = new DayNoteBuilder().bindEditor(context, resources).appendZero().setTitle("event").setHidden(true);
        contentPanel.u(eventList.getView());
        listPanel = new DayNoteBuilder().bindEditor(context, resources).setTitle("").setHidden(true);
        contentPanel.u(listPanel.getView());
        // Passes dayInfoKey() to each new non-null value through a().c. loadCachedDayInfo checks
        // and reads the same key, which changes with the language.
        pendingDay.setListener((oldInfo, newInfo) -> {
            if (newInfo != null) {
                newInfo.a().c(dayInfoKey());
            }
        });

        // Read once at bind time, so every selection is compared with this id and not with the
        // previous pick. Starting at 5, choosing 7 counts as modified, and choosing 5 afterwards
        // does not.
        int initialLocationId = context.getSettings().getVakitLocation();
        cityPicker.setSelectionCallback((i, name) -> {
            boolean modified;
            Integer locationId = (Integer) i;
            String locationName = (String) name;
            // The choice is saved to settings before the request, so it stays even when the model
            // fails to load.
            context.getSettings().setVakitLocation(locationId);
            context.getSettings().setVakitLocationName(locationName);
            
            if (locationId != Integer.MIN_VALUE) {
                // The comparison unboxes and compares by value. Only a changed location blocks the
                // root view; on success, alarms are rescheduled, the table icon is refreshed and
                // the blocker is dismissed.
                modified = (initialLocationId != locationId);
                ComponentUtil.BlockingView blockingView = modified ? ComponentUtil.blockingView(rootContainer) : null;
                
                context.getCalendarManager().requestModel(locationId, locationName, IntroForm.getCalendar(), () -> {
                    if (modified) {
                        AlarmScreen.rescheduleAll();
                        VakitTable table = (VakitTable) pageHolder.getTable();
                        table.updateIcon();
                        blockingView.dismiss();
                    }
                    dayScroller.onImageShown();
                }, () -> {
                    // On failure, any blocker is dismissed and the month view is shown again,
                    // undoing the hideMonthView call made when the request started.
                    if (blockingView != null) {
                        blockingView.dismiss();
                    }
                    showMonthView();
                });
            }
            else {
                // test entries carry their id after the "TEST > " prefix of the name
                CalendarModel sampleModel = CalendarModel.createSampleModel(locationName, Integer.parseInt(FormatUtil.substringAfter(locationName, "TEST > ")));
                context.getCalendarManager().loadModel(appModel, sampleModel);
            }
            
            // Runs at once for both real and test entries, before any result arrives.
            hideMonthView();
        });
        
        // Each entry becomes one item holding its name and formatted date on two lines. The list
        // is then unhidden and the next date from today is selected.
        context.importantDates.addDatesListener(true, result -> {
            ImportantDateList importantDates = (ImportantDateList) result;
            List<String> items = new ArrayList();
            for (ImportantDateList.ImportantDate item : importantDates.entries) {
                items.add(((String) item.name.P_()) + "\n" + item.formatDate());
            }
            importantDatesList.setHidden(false).setPickerItems(items);
            int nextIndex = importantDates.indexOfNextDate(IntroForm.getCalendar());
            // A negative index from indexOfNextDate is replaced by entries.d() - 1.
            if (nextIndex < 0) {
                nextIndex = importantDates.entries.d() - 1;
            }
            importantDatesList.selectItem(nextIndex);
        });
        
        // A stored location of -1 opens the month view at once, then cancels the hideMonthView
        // task that showMonthView just registered under this host.
        if (initialLocationId == -1) {
            showMonthView();
            MainController.cancelPendingTask(this);
        }
        
        // Created last; onSelect starts it, so onSelect needs bindView to have run first.
        orientationHandler = new OrientationHandler(layoutData, pageHolder);
    }

    private void bindVakitTable(IntroForm context) {
        CalendarManager calendarManager = context.getCalendarManager();
        calendarManager.addModelListener(model -> {
            logger.logDebug("refreshing vakit table view...");
            // On each new model, AlarmScreen is initialized again and the banner is fitted to its
            // content.
            AlarmScreen.initialize(calendarManager, context.getSettings());
            VakitTable table = (VakitTable) pageHolder.getTable();
            pageHolder.fitToContent();
        });
        calendarManager.addDateListener(date -> {
            loadDayInfo(true);
        });
    }

    private void showDayInfo(DayInfo dayInfo) {
        // Reads three DayInfo fields; if a field is null, the P_() call fails with
        // NullPointerException. eventList takes selectedDate, so callers set that first.
        ayahHadithList.setNoteFromHtml(dayInfo.ayahOrHadith.P_()).setHidden(false).close();
        eventList.setDate(selectedDate).setNoteFromHtml(dayInfo.event.P_()).setHidden(false).close();
        listPanel.setTitle(dayInfo.daysTopic.P_()).setNoteFromHtml(dayInfo.daysTopicText.P_()).setHidden(false).close();
        setPanelsVisible(true);
    }

    /**
     * Opacity follows y as a share of the scroller height. For example, with a height of 300 and y
     * of 150, the opacity is 127. A negative y clamps to 0 and a y past the height to 255. Past
     * height + thresholdPx, the last value stays.
     */
    final void onScrollChanged(int x, int y, int dx, int dy) {
        if (y <= dayScroller.getHeight() + thresholdPx) {
            // The byte cast keeps the low 8 bits, so 127 stays 127 and 255 becomes -1. With a
            // height of 0, y of 0 gives NaN, which casts to 0, and any positive y gives 255.
            byte opacity = (byte) ((int) Math.min(255.0, Math.max(0.0, ((double) y / (double) dayScroller.getHeight()) * 255.0)));
            dayScroller.setOpacity(opacity);
        }
    }

    final void showMonthView() {
        // The picker setup needs context, resources and rootContainer from onInit and bindView.
        if (!initialized) {
            cityPicker.initialize(context, resources, rootContainer);
            cityPicker.toggleView();
            initialized = true;
        }
        tabPanel.m(1);
        // Registers hideMonthView under this host with the value 1.
        MainController.putPendingTask(this, Integer.valueOf(1), () -> hideMonthView());
    }

    final void hideMonthView() {
        tabPanel.m(0);
    }

    @Override
    public void onSelect(Integer i) {
        // onLeave turns location tracking off again.
        cityPicker.setLocationTracking(true);
        com.codename1.z.p wrappedRoot = pageHolder.getView();
        // A placeholder sized from wrappedRoot's ak() and an() takes wrappedRoot's place in its
        // old parent, while wrappedRoot moves into contentPanel at selectedIndex.
        com.codename1.z.n blockingView = ComponentUtil.createSizedContainer(com.codename1.d.a.a_2.i, 255, wrappedRoot.ak(), wrappedRoot.an());
        pageHolder.setHomeLayout(false);
        h_2.a(() -> {
            ComponentUtil.replaceComponent(wrappedRoot, blockingView);
            contentPanel.a(selectedIndex, wrappedRoot);
            blockingView.az();
            wrappedRoot.ce();
            updateHeaderOffset();
            dayScroller.refresh();
            // pendingDay is set from the cache first, so its listener also sees cached entries;
            // the value is null when the current language key has no entry.
            pendingDay.setValue(loadCachedDayInfo());
            DayInfo cached = pendingDay.getValue();
            // The coachmark needs a stored location name and a wrappedRoot.aI() greater than 40%
            // of h_2.d().
            if (context.getSettings().getVakitLocationName() != null && h_2.d() * 0.4d < wrappedRoot.aI()) {
                CoachmarkManager.showCoachmark("coachmark_landscape_takvim", wrappedRoot, "coachmark_landscape_takvim");
            }
            // No cached entry means a compact load, so no empty notes show before the result. A
            // cached entry for today is shown directly. A stale entry means a full reload.
            if (cached == null) {
                loadDayInfo(true);
            } else if (cached.matchesDate(AppTimer.getInstance().currentCalendar().getTime())) {
                selectedDate = IntroForm.getCalendar();
                try {
                    showDayInfo(cached);
                } catch (NullPointerException e) {
                    // A cached entry with a missing field falls back to a fresh compact load.
                    loadDayInfo(true);
                }
            } else {
                loadDayInfo(false);
            }
            MainController.addToSlot(footerPanel);
        });
        // Runs directly on each onSelect call, not inside the lambda.
        orientationHandler.start();
    }

    @Override
    public void onReselect() {
        // Acts only when tabPanel.w() is 0, the same state in which the location tap opens the
        // month view.
        if (tabPanel.w() == 0) {
            footerPanel.a(0, 0, 1, 1, null);
        }
    }

    public void setPanelsVisible(boolean visible) {
        // The overlay follows the argument, while the three note lists get the opposite hidden
        // flag; importantDatesList is left unchanged.
        wheelOverlay.H(visible);
        ayahHadithList.setHidden(!visible);
        eventList.setHidden(!visible);
        listPanel.setHidden(!visible);
        contentPanel.ce();
    }

    final void updateHeaderOffset() {
        int toolbarH = toolbar.ao();
        // Offsets the header by the scroller height minus the toolbar height; 300 and 56 give 244.
        headerPanel.bq().m(dayScroller.getHeight() - toolbarH);
        headerPanel.ce();
    }

    @Override
    public void onLeave() {
        // Undoes onSelect's setup: tracking off, the banner update callback cleared, and
        // orientation locked.
        cityPicker.setLocationTracking(false);
        pageHolder.setOnUpdate(null);
        orientationHandler.lockOrientation(true);
    }

    @Override
    public com.codename1.z.av getCalendarView() {
        return tabPanel;
    }

    final void loadDayInfo(boolean compact) {
        boolean showPanel = true;
        // selectedDate becomes today even when the language check below stops the load.
        selectedDate = IntroForm.getCalendar();
        Language language = context.getSettings().getLanguage();
        // Only Turkish fetches notes. Any other language just calls wheelOverlay.H(true) and
        // leaves the note lists as they are.
        if (language != Language.TURKISH) {
            wheelOverlay.H(true);
            return;
        }
        // Compact mode hides the notes until the result arrives; otherwise the earlier notes stay
        // visible meanwhile. Only a success handler is attached.
        if (compact) {
            showPanel = false;
        }
        setPanelsVisible(showPanel);
        ApiClient.getCalendarInfo(selectedDate, language).onSuccess(result -> {
            // The result map becomes a DayInfo, goes through pendingDay so its listener receives
            // the key, and is then shown.
            DayInfo dayInfo = DayInfo.fromMap((Map) result);
            pendingDay.setValue(dayInfo);
            showDayInfo(dayInfo);
        });
    }

    final String dayInfoKey() {
        // One key per language code, so after a language switch the cache for the new language is
        // checked.
        return "takvimDayInfo_" + context.getSettings().getLanguage().code();
    }

    final DayInfo loadCachedDayInfo() {
        DayInfo dayInfo = new DayInfo();
        String key = dayInfoKey();
        // Returns a DayInfo filled by a().d(key) only when this check is true; otherwise it
        // returns null, which onSelect treats as no cache.
        if (com.codename1.m.x.a().d(key)) {
            dayInfo.a().d(key);
            return dayInfo;
        }
        return null;
    }

    @Override
    public com.codename1.z.p getContainer() {
        return footerPanel;
    }

    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public Integer getSelectedIndex() {
        // The default calls back into getCalendarView, so this returns tabPanel.w() boxed, or null
        // before bindView sets tabPanel.
        return CalendarHostDefaults.getSelectedIndex(this);
    }
}
