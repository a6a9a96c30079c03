/*
 * Keeps the list of important dates for the current language, loaded from a per-language cache or
 * from ApiClient, and notifies two groups of listeners: one receives the whole list, the other the
 * entry for the current day when the day changes. refresh is the entry point: it updates calendar,
 * asks checkRefresh whether a server fetch is due and which since-timestamp to send, and on
 * success stores the list under the language's key, trims it to the next 365 days and records the
 * fetch time. The refreshing flag stops overlapping fetches and is cleared in both callbacks, or
 * at once when no fetch is needed.
 */
package org.raltabex.app.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.codename1.m.w;
import org.raltabex.app.MainApp;
import app.demo.IntroForm;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.api.DeferredResult.DeferredException;
import org.raltabex.app.calendar.ImportantDateList.ImportantDate;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.Logger;
import org.raltabex.callback.Callback;

public class ImportantDatesManager {

    /**
     * Null until loaded from the cache or the server.
     */
    ImportantDateList dates;
    final Logger logger = Logger.forObject(this);
    boolean refreshing = false;
    private boolean dayChanged = false;
    private long lastRefreshMillis = 0;
    private Language language = null;
    boolean refreshAllowed = true;
    /**
     * 5000 ms in debug configuration, otherwise 15 minutes.
     */
    private final static long refreshIntervalMillis = MainApp.config.debug ? 5000 : CalendarUtil.minutesToMillis(15);
    private final IntroForm app;
    private final List<Callback<ImportantDateList>> listeners;
    private final List<Callback<ImportantDate>> dayChangeListeners;
    private final Calendar calendar;

    public ImportantDatesManager(IntroForm app) {
        this.app = app;
        this.listeners = new ArrayList<>();
        this.dayChangeListeners = new ArrayList<>();
        this.calendar = Calendar.getInstance();
    }

    /**
     * A language code "en" gives "importantDates_en".
     */
    private String cacheKey(Language language) {
        return "importantDates_" + language.code();
    }

    /**
     * Returns null for no fetch, 0L for a full fetch, or else the stored "importantDatesRefreshed"
     * time for a fetch since then. A language change, including the very first call, returns 0L
     * and clears refreshAllowed, so the next call skips the interval check and always goes on to
     * the cache checks.
     */
    private Long checkRefresh(long now, Language language) {
        if (language != this.language) {
            lastRefreshMillis = now;
            this.language = language;
            refreshAllowed = false;
            return 0L;
        }

        if (refreshAllowed && now < lastRefreshMillis + refreshIntervalMillis) {
            return null;
        }

        refreshAllowed = true;
        lastRefreshMillis = now;

        // A held list in a different language, an unreadable cache, or a cached list whose first
        // entry has no name all force a full fetch.
        if (dates != null) {
            if (dates.getLanguageInfo() != language) {
                return 0L;
            }
        } else {
            try {
                dates = ImportantDateList.fromString(cacheKey(language));
                filterPastDates(dates, now);
                if (isFirstEntryEmpty()) {
                    return 0L;
                }
            } catch (Exception ex) {
                return 0L;
            }
        }

        return w.b("importantDatesRefreshed", 0L);
    }

    /**
     * Keeps only entries whose date lies between now and 365 days later; removals are collected
     * first and applied after the loop, so the collection is not changed while it is being
     * iterated.
     */
    private void filterPastDates(ImportantDateList dates, long now) {
        Calendar startCal = CalendarUtil.calendarFromMillis(now);
        Calendar calToTest = Calendar.getInstance();
        Calendar endCal = CalendarUtil.addField(now, Calendar.DAY_OF_MONTH, 365);
        Set<ImportantDate> entriesToDelete = new HashSet<>();
        for (ImportantDate entry : dates.entries) {
            entry.populateCalendar(calToTest);
            if (!CalendarUtil.isBetween(calToTest, startCal, endCal, true)) {
                entriesToDelete.add(entry);
            }
        }
        dates.entries.b(entriesToDelete);
    }

    /**
     * False for an empty list; true only when the first entry's name is null.
     */
    private boolean isFirstEntryEmpty() {
        return dates.entries.d() > 0 && dates.entries.a(0).name.P_() == null;
    }

    /**
     * An already-registered listener is not added again, but with now set it is still handed the
     * current list if one is loaded.
     */
    public void addDatesListener(boolean now, Callback<ImportantDateList> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        if (now && dates != null) {
            listener.accept(dates);
        }
    }

    public void addDayChangeListener(Callback<ImportantDate> listener) {
        if (!dayChangeListeners.contains(listener)) {
            dayChangeListeners.add(listener);
        }
    }

    final void notifyDatesListeners() {
        for (Callback<ImportantDateList> listener : listeners) {
            listener.accept(dates);
        }
    }

    private void notifyDayChanged(ImportantDate entry) {
        for (Callback<ImportantDate> listener : dayChangeListeners) {
            listener.accept(entry);
        }
    }

    public void refresh() {
        if (refreshing) {
            // a refresh is already running
            return;
        }
        refreshing = true;

        // previousDay must be read before IntroForm.setCalendar updates calendar, otherwise a day
        // change would never be detected.
        int previousDay = calendar.get(Calendar.DAY_OF_MONTH);
        boolean firstTime = dates == null;
        IntroForm.setCalendar(calendar);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        Language currentLanguage = app.getSettings().getLanguage();
        boolean dayChangedWhileInactive = previousDay != currentDay;
        // Stays true until a list is available, so a day change noticed before loading is
        // delivered on a later refresh.
        dayChanged = dayChanged || dayChangedWhileInactive || firstTime;
        long now = IntroForm.getCurrentMillis();
        Long latestRefresh = checkRefresh(now, currentLanguage);

        // firstTime was computed before checkRefresh, which may have just loaded dates from the
        // cache; listeners then get that cached list without waiting for the server.
        if (dates != null) {
            if (firstTime) {
                notifyDatesListeners();
            }
        }

        if (latestRefresh != null) {
            logger.logDebug("trying to refresh important dates data... ");
            ApiClient.getImportantDates(currentYear, currentLanguage, latestRefresh)
                    .onSuccess(rawDates -> {
                        logger.logDebug("received important dates from server for lang & year : " + currentLanguage + " " + currentYear);
                        dates = ImportantDateList.fromMaps((List<Map>) rawDates, currentLanguage.code());
                        // Uses the same per-language key that checkRefresh later reads through
                        // ImportantDateList.fromString.
                        dates.a().c(cacheKey(currentLanguage));
                        filterPastDates(dates, now);
                        notifyDatesListeners();
                        // Saved under the name that checkRefresh reads back as the since-timestamp
                        // for the next fetch.
                        w.a("importantDatesRefreshed", now);
                        refreshAllowed = true;
                        refreshing = false;
                    })
                    .onError(ex -> {
                        logger.logDebug("refresh didn't happen!");
                        logger.logError(((DeferredException) ex).getMessage());
                        refreshing = false;
                    });

        } else {
            refreshing = false;
        }

        // Uses whatever list dates holds at this point, which can be the cached one while a fetch
        // is still pending.
        if (dayChanged && dates != null) {
            logger.logDebug("day switched, notifying listeners");
            notifyDayChanged(dates.findEntryForDate(calendar));
            dayChanged = false;
        }

    }

    /**
     * Returns null until a list has been loaded.
     */
    public ImportantDate getEntryFor(Calendar calendar) {
        return dates == null ? null : dates.findEntryForDate(calendar);
    }

}
