/*
 * Holds one day's notes: a date string plus event, ayah-or-hadith and topic texts. fromMap fills
 * them from a map row with a nested notes map, and matchesDate ties the notes to a day.
 */
package org.raltabex.app.calendar;

import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.raltabex.picker.FormatUtil;

public class DayInfo implements m {
    private final k<String, DayInfo> date = new k<String, DayInfo>("date", (String)null);

    public final k<String, DayInfo> event
            = new k<String, DayInfo>("Event", (String)null);
    public final k<String, DayInfo> ayahOrHadith
            = new k<String, DayInfo>("AyahOrHadith", (String)null);
    public final k<String, DayInfo> daysTopic
            = new k<String, DayInfo>("DaysTopic", (String)null);
    public final k<String, DayInfo> daysTopicText
            = new k<String, DayInfo>("DaysTopicText", (String)null);
    private final o metadata
            = new o(this, "TakvimDayInfo",
            date, event, ayahOrHadith, daysTopic, daysTopicText
    );


    /**
     * Formats the given date with FormatUtil.formatCalendarDate and compares it with the stored
     * string, so the stored date must use that same format; an unset date never matches.
     */
    public boolean matchesDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return FormatUtil.formatCalendarDate(cal).equals(this.date.P_());
    }

    @Override
    public o a() {
        return metadata;
    }

    /**
     * A missing date, notes map or note key makes toString throw NullPointerException, which is
     * not caught here; values of other types are stored through their toString.
     */
    public static DayInfo fromMap(Map entry) {
        DayInfo info = new DayInfo();
        info.date.a(entry.get(info.date.f()).toString());
        Map notes = (Map)entry.get("notes");
        info.event.a(notes.get(info.event.f()).toString());
        info.ayahOrHadith.a(notes.get(info.ayahOrHadith.f()).toString());
        info.daysTopic.a(notes.get(info.daysTopic.f()).toString());
        info.daysTopicText.a(notes.get(info.daysTopicText.f()).toString());
        return info;
    }


}
