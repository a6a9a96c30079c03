package org.raltabex.app.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.demo.IntroForm;
import org.raltabex.app.ComponentBinder;
import org.raltabex.app.MainApp;
import app.ui.BaseStateMachine;

/**
 * Shows one day's six prayer times, one row per prayer, and highlights the current one.
 */
public class PrayerTimesPanel extends ComponentBinder<PrayerTimesPanel, com.codename1.z.k.e> implements VakitView {

    private BaseStateMachine form;
    private com.codename1.z.k.e host;
    private CalendarModel model;
    /** The rows of times. */
    private final List<PrayerRow> rows = new ArrayList<>();

    @Override
    protected com.codename1.z.p createComponent(final BaseStateMachine form, final com.codename1.z.k.e host) {
        this.form = form;
        this.host = host;
        return form.a(host, "VakitToday");
    }

    @Override
    protected void initComponent(final BaseStateMachine form, final com.codename1.z.p container) {

        PrayerRow row;

        // Rows must be added in this order because highlight uses the row index both for
        // entry.getTime and for the highlighted index. The last argument is the icon file base
        // name.
        row = new PrayerRow().bindComponent(form, form.getFajr(container)).initRow(host, "fajr", "imsak");
        rows.add(row);
        row = new PrayerRow().bindComponent(form, form.getSunrise(container)).initRow(host, "sunrise_s", "g\u00fcnes");
        rows.add(row);
        row = new PrayerRow().bindComponent(form, form.getDhuhr(container)).initRow(host, "dhuhr", "ogle");
        rows.add(row);
        row = new PrayerRow().bindComponent(form, form.getAsr(container)).initRow(host, "asr_s", "ikindi");
        rows.add(row);
        row = new PrayerRow().bindComponent(form, form.getMaghrib(container)).initRow(host, "maghrib", "aksam");
        rows.add(row);
        row = new PrayerRow().bindComponent(form, form.getIshaa(container)).initRow(host, "isha", "yatsi");
        rows.add(row);

        // apply initial highlight
        rows.get(1).setHighlighted(true);
    }

    /**
     * setDate dereferences the model, so the first refresh can only happen once it is set.
     */
    public void setModel(final CalendarModel model) {
        this.model = model;
        setDate(IntroForm.getCalendar());
    }

    /**
     * Highlights the specified prayer time and updates all times.
     *
     * @param entry                The current prayer entry
     * @param highlightedTimeIndex The prayer time to highlight (ordinal of a PrayerType constant)
     */
    @Override
    public void highlight(final CalendarEntry entry, final int highlightedTimeIndex) {

        // When the current time falls on sunrise, no row is highlighted at all.
        final boolean sunrise = highlightedTimeIndex == PrayerType.SUNRISE.ordinal();

        // update all times; sunrise is never highlighted
        for (int i = 0; i < rows.size(); i++) {
            final PrayerRow row = rows.get(i);
            row.setTime(entry.getTime(i));
            row.setHighlighted(!sunrise && i == highlightedTimeIndex);
        }
    }

    @Override
    public void setDate(final Calendar date) {
        // Without an entry for the date, the displayed times and highlight stay unchanged.
        final CalendarEntry entry = model.findEntry(date);
        if (entry != null) {
            // The position of the current time within the day's entry selects the row to
            // highlight.
            final int slot = entry.indexOfTime(VakitTime.fromCalendar(date));
            highlight(model.findEntry(date), slot);
        }
    }

    @Override
    public void resetHighlight() {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setHighlighted(false);
        }
    }

    @Override
    public void repaint() {
        getView().o_();
    }

    @Override
    public void setMinimized(final boolean min) {
        //empty
    }

    @Override
    public boolean isMinimized() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public void setHidden(final boolean hidden) {
        getView().H(hidden);
    }

    @Override
    public VakitView withModel(final CalendarModel model) {

        // Builds a separate hidden panel on the same form and host; this panel is left unchanged.
        final PrayerTimesPanel panel = new PrayerTimesPanel().bindEditor(form, host);
        panel.setModel(model);
        panel.setHidden(false);

        return panel;
    }

    /**
     * One prayer row: icon, localized title and time, with a normal and a highlighted look.
     */
    private static class PrayerRow extends ComponentBinder<PrayerRow, com.codename1.z.k.b_2> {

        /** Our container for the current prayer time. */
        private com.codename1.z.p container;
        /** The icon of the prayer. */
        private com.codename1.z.ae icon;
        /** The label for the prayer title. */
        private com.codename1.z.ae titleLabel;
        /** The label for the prayer time. */
        private com.codename1.z.ae timeLabel;
        /** The image for this prayer icon in highlighted state. */
        private com.codename1.z.aa highlightedImage;
        /** The image for this prayer icon in not-highlighted state. */
        private com.codename1.z.aa normalImage;

        @Override
        protected com.codename1.z.p createComponent(final BaseStateMachine form, final com.codename1.z.k.b_2 host) {
            return (com.codename1.z.p) host.z(0);
        }

        @Override
        protected void initComponent(final BaseStateMachine form, final com.codename1.z.p container) {
            this.container = form.getTimeHeader(container);
            this.icon = form.getTimeHeaderIcon(container);
            this.titleLabel = form.getTimeHeaderLabel(container);
            this.timeLabel = form.getTime(container);
            ((com.codename1.z.e.c_2) this.container.i()).a(2);
        }

        private String localize(final String s) {
            return (String) com.codename1.z.g.j.a().d().get(s);
        }

        PrayerRow initRow(final com.codename1.z.k.e source, final String titleKey, final String iconKey) {
            // For the icon key "imsak" this loads "imsak.png" and "imsak2.png" for the highlighted
            // state.
            this.normalImage = source.e(iconKey + ".png");
            this.highlightedImage = source.e(iconKey + "2.png");

            final String title = localize(titleKey);
            this.titleLabel.s(title);

            this.icon.a(normalImage);

            // Placeholder until setTime supplies the real value.
            timeLabel.s("00:00");
            // Must run after the title is set, because the icon size is derived from the title
            // label.
            updateLayout();
            this.container.ce();
            return this;
        }

        void setTime(final VakitTime time) {
            this.timeLabel.s(time.toString());
        }

        void setHighlighted(final boolean toggle) {

            icon.a(toggle ? highlightedImage : normalImage);

            // The label styles switch together with the icon so the whole row changes look at
            // once.
            titleLabel.a_(toggle ? "VakitTodayHeaderHighlighted" : "VakitTodayHeader");
            timeLabel.a_(toggle ? "VakitTodayTimeHighlighted" : "VakitTodayTime");
            // Recomputed after each style switch, as in initRow.
            updateLayout();

            this.container.ce();
        }

        private void updateLayout() {
            final int titleWidth = titleLabel.b_(titleLabel.q_(), titleLabel.h_());
            final int iconWidth = titleLabel.h_() - titleWidth;
            icon.ab().j(iconWidth);
            icon.ab().k(MainApp.getDensity() * 0.5f);
        }
    }
}
