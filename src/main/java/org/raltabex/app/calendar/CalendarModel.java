/*
 * Holds one location's daily prayer entries in sorted order, and answers lookups by day, by exact
 * time slot and by prayer type. Positions returned through a Holder count entries in iteration
 * order, so they are only meaningful against this model's current contents. CalendarManager uses
 * locateIndexed to follow the clock and removeBefore to trim before a refill.
 */
package org.raltabex.app.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.raltabex.callback.Callback;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Pair;

/**
 * holds multiple calendar entries
 */
public class CalendarModel implements Iterable<CalendarEntry> {
    /**
     * -1 marks a model that exportModel will not export.
     */
    private int id = -1;
    /**
     * Sorted by CalendarEntry's natural order; adding an entry that compares equal to one already
     * held keeps the existing entry.
     */
    private final TreeSet<CalendarEntry> entries = new TreeSet<CalendarEntry>();
    private String name;

    CalendarModel() {
    }

    public CalendarModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void addEntry(CalendarEntry entry) {
        entries.add(entry);
    }

    /**
     * Returns null when the entry is the last one; previousEntry likewise returns null for the
     * first.
     */
    public CalendarEntry nextEntry(CalendarEntry entry) {
        return entries.higher(entry);
    }

    public CalendarEntry findEntry(final Calendar match) {
        return findEntryIndexed(match, null);
    }

    /**
     * Scans in order, counting positions; for example, a match on the third entry sets the index
     * to 2. With no match, the index is set to -1 and null is returned.
     */
    public CalendarEntry findEntryIndexed(final Calendar calendar, final Holder<Integer> index) {
        int i = 0;
        for(CalendarEntry entry : this) {
            if(entry.isSameDay(calendar)) {
                if(index != null) {
                    index.value = i;
                }
                return entry;
            } else {
                i++;
            }
        }
        if(index != null ) {
            index.value = -1;
        }
        return null;
    }

    public CalendarEntry previousEntry(CalendarEntry entry) {
        return entries.lower(entry);
    }

    /**
     * exact search for every factor
     */
    public Pair<CalendarEntry, Integer> locate(final Calendar calendar) {
        return locateIndexed(calendar, null);
    }

    /**
     * If the day has no entry, it falls back to the previous day's entry at its last slot. If the
     * time comes before the day's first slot, the earlier entry's last slot is used and the index
     * is moved back by one, e.g. from 5 to 4. It returns null when neither entry exists.
     */
    public Pair<CalendarEntry, Integer> locateIndexed(final Calendar calendar, final Holder<Integer> index) {
        if(index != null) index.value = -1;
        final VakitTime vakitTime = VakitTime.fromCalendar(calendar);
        Pair<CalendarEntry, Integer> result;
        final CalendarEntry match = findEntryIndexed(calendar, index);
        if(match == null) { // calendar is not found, so return last slot of day before
            result = wrapResult(findEntryIndexed(CalendarUtil.addFieldCopy(calendar, Calendar.DATE, -1), index));
        } else {
            final int slot = match.indexOfTime(vakitTime);
            if(slot < 0) { // vakit time not found, last slot of previous entry
                result = wrapResult(previousEntry(match));
                // needs to decrement, would return us the index of the next applicable time
                if(result != null & index != null) {
                    index.value--;
                }
            } else {
                result = Pair.of(match, slot);
            }
        }
        return result;
    }

    /**
     * A null entry gives null; otherwise it is paired with the last slot index.
     */
    private Pair<CalendarEntry, Integer> wrapResult(final CalendarEntry previousEntry) {
        final Pair<CalendarEntry, Integer> result;
        if(previousEntry == null)
            result = null;
        else
            result = Pair.of(previousEntry, CalendarEntry.lastIndex);
        return result;
    }

    /**
     * Returns the first entry time, in ascending order, that is at or after the given time: the
     * entry's midnight plus the type's toMillis value. Returns null if there is none.
     */
    public Long nextTime(PrayerType type, long after) {
        Calendar cal = Calendar.getInstance();
        Long result=null;
        for(CalendarEntry entry  : this) {
            cal.setTime(entry.calendar.P_().getTime());
            // Truncating to midnight keeps any time of day stored with the entry from shifting the
            // sum.
            CalendarUtil.truncateToDay(cal);
            long day = cal.getTime().getTime();
            final long timeMillis = entry.getTimeOf(type).toMillis();
            long time =  timeMillis + day ;
            if(after <= time) {
                result = time;
                break;
            }
        }
        return result;
    }

    /**
     * executes a callback for every calendar entry after a given time
     * @param millis every date is included including its date
     */
    public void forEachAfter(final long millis, final Callback<CalendarEntry> callback) {
        Calendar cal = Calendar.getInstance();
        for(CalendarEntry entry  : this) {
            cal.setTime(entry.calendar.P_().getTime());
            CalendarUtil.truncateToDay(cal);
            if(cal.getTime().getTime() >= millis) {
                callback.accept(entry);
            }
        }
    }

    @Override
    public Iterator<CalendarEntry> iterator() {
        return entries.iterator();
    }

    public int size() { return entries.size(); }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /**
     * Entries are collected first and removed afterwards, because removing from a TreeSet while
     * iterating it throws ConcurrentModificationException.
     */
    public void removeBefore(final Calendar from) {
        final List<CalendarEntry> remove = new ArrayList<CalendarEntry>();
        for(final CalendarEntry entry : this) {
            if(entry.calendar.P_().getTime().getTime() < from.getTime().getTime())
                remove.add(entry);
        }
        entries.removeAll (remove);
    }

    public CalendarEntry getLast() {
        return entries.last();
    }

    /**
     * Throws NoSuchElementException on an empty model, as getLast does.
     */
    public long getLastTime() {
        return entries.last().calendar.P_().getTime().getTime();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TakvimModel:____\n");
        sb.append("location: ").append(id).append(" ").append(name).append("\n");
        for(CalendarEntry entry : this) {
            sb.append(entry).append("\n");
        }
        sb.append("________");
        return sb.toString();
    }

    public static CalendarModel createDummyModel(final int minutes) {
        return createSampleModel("dummy", minutes);
    }

    /**
     * Builds six entries for consecutive days starting today, under id 42. Each entry's times
     * start at the current time and step the given number of minutes, because a fresh Calendar
     * goes to each SlotCallback.
     */
    public static CalendarModel createSampleModel(final String name, final int minutes) {
        final CalendarModel model = new CalendarModel(42, name);
        final Calendar firstDayCal = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            final CalendarEntry entry = new CalendarEntry();
            Calendar newCal = Calendar.getInstance();
            CalendarUtil.setCalendarTime(newCal, firstDayCal);
            newCal.add(Calendar.DATE, i);
            entry.calendar.a(newCal);
            entry.forEachTime(SlotCallback.create(Calendar.getInstance(), minutes));
            model.addEntry(entry);
        }
        return model;
    }

}
