package org.raltabex.app.about;

import app.demo.IntroForm;

/**
 * Lifecycle of a calendar screen (init, bind, select, leave, reselect) plus access to its views.
 */
public interface CalendarHost {
    void onInit(IntroForm context, com.codename1.z.k.e resources);

    void bindView(IntroForm context, com.codename1.z.x form);

    void onLeave();

    void onSelect(Integer index);

    void onReselect();

    boolean isReady();

    com.codename1.z.av getCalendarView();

    com.codename1.z.p getContainer();

    Integer getSelectedIndex();

    void prepare(Runnable onReady, Runnable onFailure);
}
