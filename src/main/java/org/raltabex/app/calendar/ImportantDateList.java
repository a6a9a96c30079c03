package org.raltabex.app.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.raltabex.app.settings.Language;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.Logger;

/** A list of important dates. */
public class ImportantDateList implements com.codename1.v.m {
    /**
     * Shared by both this list and ImportantDate for reporting failures that are caught and
     * logged.
     */
    private static final Logger log = Logger.forClass(ImportantDateList.class);

    /** The language code. */
    private final com.codename1.v.k<String, ImportantDateList> language = new com.codename1.v.k<>("lang", null);
    /** The individual ImportantDate entries. */
    public final com.codename1.v.f<ImportantDate, ImportantDateList> entries = new com.codename1.v.f<>("entries", ImportantDate.class, new ImportantDate[0]);
    /** The underlying business object to enable automatic serialization. */
    private final com.codename1.v.o businessObject = new com.codename1.v.o(this, "ImportantDates", language, entries);

    /**
     * Finds the index of the next {@link ImportantDate} to occur,
     * starting from the passed {@code calendar}'s date.
     */
    public int indexOfNextDate(final Calendar calendar) {

        // One scratch calendar is refilled for every entry. The scan assumes entries are in
        // ascending date order, as fromMaps builds them.
        final Calendar tempCalendar = Calendar.getInstance();
        int index = -1;

        // With no entries the result stays -1. If no entry is on or after the date, the loop runs
        // out and the result is the last index.
        for (final ImportantDate importantDate : entries) {
            index++;

            importantDate.populateCalendar(tempCalendar);

            // stop at the first entry that is not before calendar
            if (CalendarUtil.compareCalendars(calendar, tempCalendar) <= 0) {
                break;
            }
        }

        return index;
    }

    /**
     * Returns the first entry on the same day as the given calendar, or null when none matches.
     */
    public ImportantDate findEntryForDate(final Calendar calendar) {

        ImportantDate result = null;
        final Calendar tempCalendar = Calendar.getInstance();

        for (final ImportantDate importantDate : entries) {
            importantDate.populateCalendar(tempCalendar);
            if (CalendarUtil.isSameDay(tempCalendar, calendar)) {
                result = importantDate;
                break;
            }
        }

        return result;
    }

    /** Creates an instance of ImportantDateList from the given serialized string. */
    public static ImportantDateList fromString(final String data) {
        // The list keeps whatever order the serialized data has; no sorting happens here.
        final ImportantDateList result = new ImportantDateList();
        result.businessObject.d(data);
        return result;
    }

    /** Creates an instance of ImportantDateList from the data in a data set. */
    public static ImportantDateList fromMaps(final List<Map> data, final String languageCode) {
        final ImportantDateList result = new ImportantDateList();
        result.language.a(languageCode);
        // The TreeSet orders entries by compareTo, so by date and then by name. Only entries with
        // the same date and name collapse into one, keeping the first added.
        final TreeSet<ImportantDate> sorted = new TreeSet<>();
        // One try covers the whole loop, so the first failing map ends parsing. Entries parsed
        // before it are still kept.
        try {
            for (final Map map : data) {
                sorted.add(ImportantDate.fromMap(map));
            }
        }
        catch (final Exception e) {
            log.logThrowable(e);
        }
        // Copied in ascending date order, which indexOfNextDate relies on.
        for (final ImportantDate entry : sorted) {
            result.entries.a(entry);
        }

        return result;
    }

    /** @return Information about the language of this list. */
    public Language getLanguageInfo() {
        return Language.fromCode(language.P_());
    }

    @Override
    public com.codename1.v.o a() {
        return businessObject;
    }

    /**
     * Raw Comparable, so compareTo throws ClassCastException for anything that is not an
     * ImportantDate.
     */
    public static class ImportantDate implements com.codename1.v.m, Comparable {
        private static final com.codename1.n.f dateFormat = new com.codename1.n.f("dd.MM.yyyy");
        /**
         * Shared by all instances in parseDate, formatDate and compareDates, so those calls must
         * not run concurrently.
         */
        private static final Calendar calendar = Calendar.getInstance();

        /** Value 1-31 for the day of month. */
        public final com.codename1.v.e<ImportantDate> day = new com.codename1.v.e<>("day", -1);
        /** Value 1-12 for the month. */
        public final com.codename1.v.e<ImportantDate> month = new com.codename1.v.e<>("month", -1);
        /** Value 1-n for the year. */
        public final com.codename1.v.e<ImportantDate> year = new com.codename1.v.e<>("year", -1);
        /** The name of this entry. */
        public final com.codename1.v.k<String, ImportantDate> name = new com.codename1.v.k<>("name", null);

        /** The underlying business object to enable automatic serialization. */
        private final com.codename1.v.o businessObject = new com.codename1.v.o(this, "ImportantDate", day, month, year, name);

        @Override
        public int compareTo(final Object o) {
            final int byDate = compareDates((ImportantDate) o);
            return byDate != 0 ? byDate : name.P_().compareTo(((ImportantDate) o).name.P_());
        }

        /** Parses the passed data set into an ImportantDate. */
        public static ImportantDate fromMap(final Map map) {
            // Needs a "date" in dd.MM.yyyy and a "name". A missing name throws
            // NullPointerException, which fromMaps catches.
            return new ImportantDate().parseDate((String) map.get("date")).name.a(map.get("name").toString());
        }

        private ImportantDate parseDate(final String date) {
            try {
                calendar.setTime(dateFormat.b(date));
                day.a(calendar.get(Calendar.DAY_OF_MONTH));
                // Calendar.MONTH is zero-based, so a March date gives 2 and is stored as 3.
                month.a(calendar.get(Calendar.MONTH) + 1);
                year.a(calendar.get(Calendar.YEAR));
            }
            catch (final com.codename1.n.e e) {
                log.logThrowable(e);
            }
            return this;
        }

        @Override
        public com.codename1.v.o a() {
            return businessObject;
        }

        /** Returns a date-representation of this object for display purposes. */
        public String formatDate() {
            // Converts the stored 1-12 month back to Calendar's zero-based month.
            CalendarUtil.setYearMonthDay(calendar, year.P_(), month.P_() - 1, day.P_());
            return dateFormat.a(calendar.getTime());
        }

        public int compareDates(final ImportantDate other) {
            // d1 must be taken before the shared calendar is refilled with the other date. The
            // calendar is already truncated, so d2 is at midnight too.
            populateCalendar(calendar);
            Date d1 = calendar.getTime();
            CalendarUtil.setYearMonthDay(calendar, other.year.P_(), other.month.P_() - 1, other.day.P_());
            Date d2 = calendar.getTime();
            return CalendarUtil.compareDates(d1, d2);
        }

        /** Retrieves the state of this date into the given Calendar's day-time. */
        public final void populateCalendar(final Calendar target) {
            // Truncating first keeps the target's previous time of day from leaking in, so two
            // entries on one day compare equal.
            CalendarUtil.truncateToDay(target);
            CalendarUtil.setYearMonthDay(target, year.P_(), month.P_() - 1, day.P_());
        }

        @Override
        public String toString() {
            return formatDate() + " > " + name.P_();
        }
    }
}
