/*
 * Operations that a prayer-times view offers to its owner; VakitTable implements them, and
 * withModel returns a new view bound to another model.
 */
package org.raltabex.app.calendar;

import java.util.Calendar;

public interface VakitView {

    com.codename1.z.p getView();

    boolean isMinimized();

    void setDate(Calendar date);

    void setMinimized(boolean mini);

    void resetHighlight();

    void highlight(CalendarEntry closest, int prayer);

    void setHidden(boolean hidden);

    void repaint();

    VakitView withModel(CalendarModel model);

    boolean isInteractive();
}
