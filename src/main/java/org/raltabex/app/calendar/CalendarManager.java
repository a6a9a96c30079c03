/*
 * Keeps the prayer-times model for one location and tracks which slot the clock is in. updateTime
 * finds the entry and slot for a time that never goes backwards, notifies date and slot listeners,
 * and recomputes the countdown to the next slot. When few entries remain, updateTime starts a
 * background refill through fetchEntries; ListResponseHandler adds the downloaded entries and
 * calls loadModel, which persists, exports and notifies model listeners, and SuccessCallback or
 * FailureCallback then clears the updating flag. The updating flag, lastUpdateMillis and the
 * static element store are the state these paths share.
 */
package org.raltabex.app.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.demo.IntroForm;
import org.raltabex.app.MainApp;
import org.raltabex.app.PlatformBridge;
import org.raltabex.app.PrayerCache;
import org.raltabex.app.api.ApiClient;
import org.raltabex.callback.BiCallback;
import org.raltabex.callback.Callback;
import org.raltabex.callback.Mapper;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.ElementStore;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.KeyValueStore;
import org.raltabex.picker.Logger;
import org.raltabex.picker.Pair;

public class CalendarManager {
    /**
     * Package-visible so the response handlers and update callbacks in this package log through
     * the same logger.
     */
    final static Logger LOG = Logger.forClass(CalendarManager.class);
    /**
     * Shared by every manager: storageFor builds it from the first store it is given and reuses it
     * for every later store passed in.
     */
    private static ElementStore storage = null;
    /**
     * Recomputed by every updateTime call that finds a slot; it reads currentEntry and
     * currentIndex from the enclosing manager.
     */
    public final Countdown countdown = new Countdown();
    /** current calendar entry */
    private CalendarEntry currentEntry;
    /** currently active slot index */
    private int currentIndex = -1;
    /** all registered callbacks */
    private final List<BiCallback<CalendarEntry,Integer>> slotListeners = new ArrayList<BiCallback<CalendarEntry,Integer>>();
    private final List<Callback<CalendarModel>> modelListeners = new ArrayList<Callback<CalendarModel>>();
    /**
     * Consulted by setModUnhandled; any check that returns true clears the unhandled flag.
     */
    private final List<Mapper<Void,Boolean>> unhandledChecks = new ArrayList<Mapper<Void,Boolean>>();
    private final List<Callback<Calendar>> dateListeners = new ArrayList<Callback<Calendar>>();

    /** preferred number of entries to download */
    private int preferredCount;
    /** an update is running */
    boolean updating;
    /** holds session variables */
    private final KeyValueStore preferences;
    private CalendarModel model;
    /**
     * currentTime is the last time that updateTime accepted; scratchCalendar holds the candidate
     * time, so currentTime only moves once a slot is found.
     */
    private final Calendar currentTime, scratchCalendar;
    /** last time an update has finished */
    private long lastUpdateMillis;
    /** the position of the current entry in the model */
    private final Holder<Integer> indexHolder;
    /** true if moderated prayer times are not handled by user */
    private boolean modUnhandled;
    /**
     * When true, the model is exported to the platform widget on construction and on every
     * loadModel.
     */
    private final boolean autoUpdate;

    {
        try {
            // Preload size is 9 with limited preload, otherwise 10 on iOS and 31 elsewhere; if
            // reading the config or platform throws, it falls back to 31.
            preferredCount = MainApp.config.limitedPreload? 9 : MainApp.isIos()? 10 : 31;
        } catch(Exception e) {
            preferredCount = 31;
        }
    }

    /**
     * The model and store are passed in explicitly; load writes the given model to kv at once, and
     * autoUpdate exports it through the native bridge.
     */
    public CalendarManager(final CalendarModel model, final boolean load, final KeyValueStore kv, boolean autoUpdate) {
        this.preferences = kv;
        this.model = model;
        currentTime = Calendar.getInstance();
        scratchCalendar = Calendar.getInstance();
        indexHolder = Holder.of(0);

        // Starts at the epoch so the first updateTime passes the no-earlier-time check and sees a
        // day change, which fires the date listeners.
        currentTime.setTime(new Date(0));
        // Boolean.valueOf gives true only for the text "true" (case ignored), so a missing key
        // reads as false.
        modUnhandled = Boolean.valueOf(preferences.get("ModUnhandled"));
        this.autoUpdate = autoUpdate;

        if(load) {
            storeModel(kv, model);
        }

        if(autoUpdate) {
            exportModel(MainApp.getNativeBridge(), model);
        }
    }

    private static ElementStore storageFor(KeyValueStore kv) {
        if (storage == null) {
            storage = new ElementStore(kv);
        }
        return storage;
    }

    /**
     * Reads the stored model from the native bridge without writing it back, and turns on
     * auto-update.
     */
    public CalendarManager() {
        this(readStoredModel(MainApp.getNativeBridge()), false, MainApp.getNativeBridge(), true);
    }

    /**
     * The flag is passed on as autoUpdate; the model read from kv is never stored back here.
     */
    public CalendarManager(final KeyValueStore kv, final boolean load) {
        this(readStoredModel(kv), false, kv, load);
    }
    public CalendarManager(final CalendarModel model, final boolean load, final KeyValueStore kv) {
        this(model, load, kv, true);
    }

    /**
     * Returns false for an empty model or when no entry covers the time; throws
     * IllegalStateException if now is earlier than the last accepted time, e.g. 09:59 after 10:00
     * was accepted.
     */
    public boolean updateTime(final long now) {
        final CalendarModel model = this.model;
        boolean result;
        if(model.isEmpty()) {
            result = false;
        } else {
            scratchCalendar.setTime(new Date(now));
            if(scratchCalendar.before(currentTime)) //ensures not time travelling
                throw new IllegalStateException("you must not update by an earlier time!");
            // update counters, notify changes
            final boolean dayChanged = !CalendarUtil.isSameDay(scratchCalendar, currentTime);
            if (dayChanged) {
                // Listeners get the result of copyCalendar, not the scratch calendar that later
                // calls overwrite.
                notifyDateListeners(CalendarUtil.copyCalendar(scratchCalendar));
            }

            // locateIndexed also writes the entry's position into indexHolder. The check below
            // starts a refill only when none is running, at least five minutes have passed since
            // the last one started, and six or fewer entries remain from that position; for
            // example, size 31 at position 25 leaves 6 and starts a refill.
            final Pair<CalendarEntry, Integer> found = model.locateIndexed(scratchCalendar, indexHolder);

            // update model if its near its end
            if (!updating
                    && (lastUpdateMillis + CalendarUtil.minutesToMillis(5) <= now &&
                    model.size() - indexHolder.value <= 6))
                updateSilently(model);

            // Without a match, the entry, index and currentTime keep their old values, so the next
            // call is still checked against the last accepted time.
            if(found == null)
                result = false;
            else {
                currentEntry = found.first;
                final int newIndex = found.second;
                // A day change notifies even when the slot number repeats, e.g. slot 2 yesterday
                // and slot 2 today.
                if (dayChanged || newIndex != currentIndex) {
                    notifySlotListeners(currentEntry, newIndex);
                }
                // Passing false only re-runs the registered checks on an already set flag; it
                // never sets it.
                setModUnhandled(false);
                currentIndex = newIndex;
                currentTime.setTime(new Date(now));
                // Must follow the assignments above, because compute reads currentIndex and
                // currentEntry.
                countdown.compute(now);
                result = true;
            }
        }
        return result;
    }

    public void addSlotListener(final BiCallback<CalendarEntry, Integer> listener) {
        slotListeners.add(listener);
    }
    public void addDateListener(final Callback<Calendar> listener) {
        dateListeners.add(listener);
    }
    /**
     * A late listener gets the current model at once if it has entries, so it need not wait for
     * the next loadModel.
     */
    public void addModelListener(final Callback<CalendarModel> listener) {
        modelListeners.add(listener);
        if(!model.isEmpty()) {
            listener.accept(model);
        }
    }

    /**
     * The unhandled checks are kept; only the three listener lists are emptied.
     */
    public void clearListeners() {
        slotListeners.clear();
        modelListeners.clear();
        dateListeners.clear();
    }


    private void notifySlotListeners(final CalendarEntry entry, final int index) {
        for (BiCallback<CalendarEntry, Integer> listener : slotListeners) {
            listener.accept(entry, index);
        }
    }

    private void notifyDateListeners(final Calendar calendar) {
        for (final Callback<Calendar> listener : dateListeners) {
            listener.accept(calendar);
        }
    }

    private void notifyModelListeners() {
        for (final Callback<CalendarModel> listener : modelListeners) {
            listener.accept(model);
        }
    }

    /**
     * marks moderated prayer times as unhandled if requested and clears the flag
     * as soon as one of the registered checks reports them as handled.
     */
    synchronized void setModUnhandled(final boolean setUnhandled) {
        if(setUnhandled) {
            preferences.put("ModUnhandled", "true");
            modUnhandled = true;
        }

        // check users modified prayers
        if(modUnhandled) {
            // Every check runs, even after an earlier one has already cleared the flag.
            for (Mapper<Void, Boolean> unhandledCheck : unhandledChecks) {
                if (unhandledCheck.apply(null)) {
                    modUnhandled = false;
                    preferences.put("ModUnhandled", "false");
                }
            }
        }
    }

    /**
     * Refills without blocking the caller. The next download starts the day after the last entry,
     * and entries dated more than eight days before the last one are dropped. On iOS only the
     * shortfall up to preferredCount is requested, e.g. 10 preferred with 12 left gives 0;
     * elsewhere the full preferredCount is requested.
     */
    private void updateSilently(final CalendarModel model) {
        if (!updating) {
            updating = true;
            lastUpdateMillis = IntroForm.getCurrentMillis();
            // The model has entries here because updateTime checks isEmpty first; TreeSet.last
            // would throw on an empty set.
            final long lastTime = model.getLastTime();
            final Calendar start = CalendarUtil.addField(lastTime, Calendar.DATE, 1);
            final int prevCount = model.size();
            model.removeBefore(CalendarUtil.addField(lastTime, Calendar.DATE, -8));
            final int size = MainApp.isIos()? Math.max(0, preferredCount - model.size()) :preferredCount;
            final int newCount = model.size();

            LOG.logDebug("updating takvim model silently..");
            LOG.logDebug("for: " + model.getId() + " " + model.getName());
            LOG.logDebug("removed entry count: " + (prevCount-newCount));
            LOG.logDebug("current entry count: " + newCount);
            LOG.logDebug("prefered count: " + preferredCount);
            LOG.logDebug("to be downloaded: " + size);
            // A success goes through ListResponseHandler into loadModel and then SuccessCallback;
            // a failure goes through ErrorResponseHandler into FailureCallback. Both clear
            // updating.
            fetchEntries(model, start, size, SuccessCallback.create(this), FailureCallback.create(this));
            
        }
    }

    /**
     * Builds a fresh model for the location and fetches from the day before start. On success,
     * loadModel replaces this manager's model with it.
     */
    public void requestModel(final int id, final String name, final Calendar start, final Runnable onSuccess, final Runnable onFailure) {
        //we need an entry before the actual day
        Calendar dayBefore = CalendarUtil.addFieldCopy(start, Calendar.DATE, -1);
        final CalendarModel model = new CalendarModel(id, name);
        fetchEntries(model, dayBefore, preferredCount, onSuccess, onFailure);
    }

    /**
     * Switches to the given model, persists it, resets PrayerCache, exports it when autoUpdate is
     * on, and notifies model listeners last, so they see the stored model.
     */
    public void loadModel(final PlatformBridge activity, final CalendarModel model) {
        this.model = model;
        // With a null bridge, the model is stored through the store that the shared storage was
        // built with, and exported through the app's native bridge.
        storeModel(activity == null ? storage.store : activity, model);
        PrayerCache.reset();
        if (autoUpdate) {
            exportModel(activity == null ? MainApp.getNativeBridge() : activity, model);
        }
        notifyModelListeners();
    }

    private void fetchEntries(final CalendarModel model, final Calendar start, final int preferredCount, 
            final Runnable onSuccess, final Runnable onFailure) {
        // The location id is sent as text; the count parameter shadows the field of the same name.
        ApiClient.getPrayerTimes(model.getId() + "", start, preferredCount)
                .onSuccess(ListResponseHandler.create(this, model, onSuccess))
                .onError(ErrorResponseHandler.create(onFailure));
    }

    /**
     * Any RuntimeException while reading is logged, and whatever was read so far is returned; the
     * id stays -1 if reading stops before setId, which keeps exportModel from exporting it.
     */
    private static CalendarModel readStoredModel(final KeyValueStore kv) {
        final CalendarModel model = new CalendarModel(-1, null);
        try {
            storageFor(kv).loadElement("takvimModel", CalendarEntry.class, EntryResponseHandler.create(model));
            model.setId(readStoredModelId(kv));
            model.setName(kv.get("takvimModelLoc"));
        } catch(RuntimeException e) {
            //no model stored . . .
            LOG.logError("loading of takvim model failed!: " + e);
        }
        return model;
    }

    /**
     * Writes one line per entry in the set's order, as date>fajr,sunrise,dhuhr,asr,maghrib,isha.
     * An empty model gives an empty string.
     */
    public static String serializeModel(CalendarModel model) {
        final StringBuilder builder = new StringBuilder("");
        for(CalendarEntry entry : model) {
            builder
                    .append(FormatUtil.formatCalendarDate(entry.calendar.P_())).append('>')
                    .append(entry.fajr.P_().toString()).append(',')
                    .append(entry.sunrise.P_().toString()).append(',')
                    .append(entry.dhuhr.P_().toString()).append(',')
                    .append(entry.asr.P_().toString()).append(',')
                    .append(entry.maghrib.P_().toString()).append(',')
                    .append(entry.isha.P_().toString())
                    .append('\n');
        }
        return builder.toString();
    }
    
    private static void exportModel(PlatformBridge activity, CalendarModel model) {
        if (model.getId() >= 0) { //do not save dummy models
            final String serialized = serializeModel(model);
            activity.updateWidget(model.getId(), model.getName(), serialized);
        }
    }

    private static int readStoredModelId(KeyValueStore kv) {
        return com.codename1.m.y.k(kv.get("takvimModelLocID"));
    }

    /**
     * Each entry runs saveFields before it is added. The name and id go to this manager's
     * preferences, not to the kv argument.
     */
    private void storeModel(final KeyValueStore kv, final CalendarModel model) {
        // Elements are cleared first so entries no longer in the model are not persisted again.
        storageFor(kv).clearElements();
        for(CalendarEntry entry : model) {
            entry.saveFields();
            storageFor(kv).addElement(entry);
        }
        storageFor(kv).persist("takvimModel");
        preferences.put("takvimModelLoc", model.getName());
        preferences.put("takvimModelLocID", model.getId() + "");
    }

    /**
     * Returns the epoch until updateTime first finds a slot.
     */
    public long getCurrentTime() {
        return currentTime.getTime().getTime();
    }
    
    public CalendarModel getModel() {
        return model;
    }

    /**
     * Time left until the slot after the current one, split into whole hours plus minutes and
     * seconds below 60.
     */
    public class Countdown {
        private boolean valid;
        private int hours, minutes, seconds;
        private final Calendar target = Calendar.getInstance();

        public boolean isValid() {
            return valid;
        }

        private void compute(long from) {
            //accept null pointers here
            try {
                final VakitTime time;
                // At the day's last slot, the target is the first slot of the next entry. A
                // missing next entry or current entry raises the NullPointerException caught
                // below.
                if(currentIndex == CalendarEntry.lastIndex) {
                    CalendarEntry entry = model.nextEntry(currentEntry);
                    time = entry.getTime(0);
                    CalendarUtil.setCalendarTime(target, entry.calendar.P_());
                }  else {
                    time = currentEntry.getTime(currentIndex + 1);
                    CalendarUtil.setCalendarTime(target, currentEntry.calendar.P_());
                }
                target.set(Calendar.HOUR_OF_DAY, time.getHour());
                target.set(Calendar.MINUTE, time.getMinute());
                target.set(Calendar.SECOND, 0);

                // For example, from 13:00:30 to a 15:20:00 target is 8,370,000 ms: 2 hours, 139 %
                // 60 = 19 minutes, 8,370 % 60 = 30 seconds, shown as 02:19:30.
                final long diffMillis = target.getTime().getTime() - from;
                final long seconds = CalendarUtil.toSeconds(diffMillis);
                final long minutes = CalendarUtil.toMinutes(diffMillis);
                final long hours = CalendarUtil.toHours(diffMillis);
                this.hours = (int) (hours);
                this.minutes = (int) (minutes % 60);
                this.seconds = (int) (seconds % 60);
                valid = true;
            } catch(NullPointerException e) {
                valid = false;
            }
        }

        @Override
        public String toString() {
            return FormatUtil.padNumber(hours, 2) + ":" + FormatUtil.padNumber(minutes, 2) + ":" + FormatUtil.padNumber(seconds, 2);
        }
    }
}
