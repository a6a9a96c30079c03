/*
 * Static cache around one CalendarManager and the CalendarModel it currently holds. ensureCache
 * builds the manager on first use and refreshes the model snapshot on every call; reset drops both
 * so the next call rebuilds. fetchStatus blocks until the manager's request reports success or
 * failure, and the other getters read the snapshot, returning -1 when it has nothing.
 * loadTranslations copies per-language prayer names from the theme resources into bridge storage
 * under buildKey keys.
 */
package org.raltabex.app;

import com.codename1.z.k.e;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Map;

import org.raltabex.app.calendar.CalendarEntry;
import org.raltabex.app.calendar.CalendarManager;
import org.raltabex.app.calendar.CalendarModel;
import org.raltabex.app.calendar.PrayerType;
import org.raltabex.app.calendar.VakitTime;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.KeyValueStore;
import org.raltabex.picker.Logger;

public final class PrayerCache {
    private static final Logger LOG = Logger.forClass(PrayerCache.class);

    private static CalendarManager cacheStore;
    /**
     * Snapshot that ensureCache refreshes on every call; every getter below reads it after
     * refreshing it.
     */
    private static CalendarModel cacheView;

    public static void reset() {
        cacheStore = null;
        cacheView = null;
        LOG.logDebug("resetted cache");
    }

    private static void ensureCache(KeyValueStore storage) {
        // The storage argument counts only when the manager is created; later calls with another
        // storage keep the first one until reset.
        if(cacheStore ==null) {
            cacheStore = new CalendarManager(storage, false);
        }
        cacheView = cacheStore.getModel();
    }

    public static int fetchStatus(KeyValueStore storage) {
        try {
            ensureCache(storage);

            Calendar today = Calendar.getInstance();

            CalendarModel model = cacheStore.getModel();

            int locationId = model.getId();
            String placename = model.getName();

            int status;
            // An id of -1 gives status 0 without any request.
            if(locationId==-1) {
                status = 0;
            } else {
                Object taskMonitor = new Object();
                Holder result = Holder.of(-1);

                // The lock is held while requestModel is called, so a callback on another thread
                // blocks at its synchronized block until wait() releases the lock, and its
                // notifyAll cannot come before the wait.
                synchronized(taskMonitor) {
                    cacheStore.requestModel(locationId, placename, today,
                        NotifySuccessTask.create(taskMonitor, result), NotifyFailureTask.create(taskMonitor, result));
                    taskMonitor.wait();
                }
                // The holder starts at -1 and the callbacks set it to 1 for success or 2 for
                // failure.
                status = (int)result.value;
            }

            return status;

        } catch(InterruptedException e) {
            // An interrupted wait counts as failure, the same code NotifyFailureTask sets.
            return 2; // failed
        }
    }

    public static String getCacheString(KeyValueStore storage) {
        ensureCache(storage);
        return CalendarManager.serializeModel(cacheView);
    }

    public static int getCacheIndex(KeyValueStore storage) {
        ensureCache(storage);
        return cacheView.getId();
    }

    public static String getCacheName(KeyValueStore storage) {
        ensureCache(storage);
        return cacheView.getName();
    }

    public static long getCachedValue(KeyValueStore storage, int prayerIndex, long defaultMin) {
        ensureCache(storage);
        long time = -1;
        CalendarModel model = cacheView;

        // The result stays -1 when the model is empty or nextTime returns null.
        if(!model.isEmpty()) {
            PrayerType type = PrayerType.fromIndex(prayerIndex);
            Long cachedTime = model.nextTime(type, defaultMin);
            if (cachedTime != null) {
                time = cachedTime;
            }
        }
        return time;
    }

    public static long getCachedTime(KeyValueStore storage, int prayerIndex, long timeMillis) {
        ensureCache(storage);
        long time = -1;
        CalendarModel model = cacheView;

        if(!model.isEmpty()) {
            Calendar pick = CalendarUtil.calendarFromMillis(timeMillis);
            // Truncation moves the pick to the start of its day, so the result is that midnight
            // plus the entry's time as milliseconds, e.g. midnight + 19,800,000 ms for a 5 h 30
            // min entry.
            CalendarUtil.truncateToDay(pick);
            CalendarEntry entry = model.findEntry(pick);
            if(entry!=null) {
                long date = pick.getTime().getTime();
                time = date + entry.getTime(prayerIndex).toMillis();
            }
        }
        return time;
    }

    public static String formatDate(long value) {
        return VakitTime.fromCalendar(CalendarUtil.calendarFromMillis(value)).toString();
    }

    /**
     * Opens the platform resource holding the sound file for the given alarm type and vakit.
     * 
     * @param alarmType type of the alarm
     * @param vakitIndex the prayer whose ezan sound is used, see AppSettings.getSoundFile
     * @return stream over the resource bytes
     */
    public static InputStream openSoundFile(int alarmType, Integer vakitIndex) {
        String soundFile = getSoundFile(alarmType, vakitIndex);
        // Needs MainApp.init to have set the native bridge; the whole resource is read into memory
        // before the stream is returned.
        byte[] resource = MainApp.getNativeBridge().readRawResource(soundFile);
        return new ByteArrayInputStream(resource);
    }

    public static String getSoundFile(int alarmType, Integer vakitIndex) {
        return AppSettings.getSoundFile(alarmType, vakitIndex);
    }

    public static String buildKey(int prayerIndex, String languageCode) {
        // For example, buildKey(2, "de") gives "Vakit_2_de"; loadTranslations passes each
        // PrayerType's ordinal as prayerIndex.
        return "Vakit_" + prayerIndex + "_" + languageCode;
    }

    public static void loadTranslations(PlatformBridge store, e rawTheme) {
        Language[] languages = Language.values();
        for (Language l : languages) {
            String lang = l.code();
            Map<String, String> entries = rawTheme.a("lang", lang);
            for (PrayerType type : PrayerType.values()) {
                // Each value is whatever the language's map holds under PrayerType.toString(), or
                // null when the map has no such entry.
                store.put(buildKey(type.ordinal(), lang), entries.get(type.toString()));
            }
        }
    }
}
