/*
 * Supplies default behaviour for calendar hosts: most methods do nothing, and getCalendarView and
 * getContainer return null. getSelectedIndex calls back into the host's own getCalendarView, so a
 * host that keeps the null view always gets null.
 */
package org.raltabex.app.about;

import app.demo.IntroForm;

public class CalendarHostDefaults {

    public static void prepare(CalendarHost that, Runnable onReady, Runnable onFailure) {
    }

    public static void onInit(CalendarHost that, IntroForm context, com.codename1.z.k.e resources) {
    }

    public static void onLeave(CalendarHost that) {
    }

    public static void onSelect(CalendarHost that, Integer value) {
    }

    public static com.codename1.z.av getCalendarView(CalendarHost that) {
        return null;
    }

    public static com.codename1.z.p getContainer(CalendarHost that) {
        return null;
    }

    public static Integer getSelectedIndex(CalendarHost that) {
        com.codename1.z.av view = that.getCalendarView();
        return view == null ? null : Integer.valueOf(view.w());
    }

    /**
     * Every host using this default counts as ready.
     */
    public static boolean isReady(CalendarHost that) {
        return true;
    }

    public static void onReselect(CalendarHost that) {
    }
}
