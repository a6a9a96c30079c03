/*
 * Gives calendar hosts a base class in which every CalendarHost method except bindView forwards to
 * the matching static method of CalendarHostDefaults, passing this host. bindView has no body
 * here, so the class is abstract and each concrete subclass must supply it. onEnter and onClose
 * are empty hooks that are not part of the interface.
 */
package org.raltabex.app.about;

import app.demo.IntroForm;

public abstract class AbstractCalendarHost implements CalendarHost {
    protected CalendarHost host;
    protected int index;

    protected AbstractCalendarHost(CalendarHost host) {
        this.host = host;
    }

    public void onEnter() {
    }

    public void onClose() {
    }

    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public void onInit(IntroForm context, com.codename1.z.k.e resources) {
        CalendarHostDefaults.onInit(this, context, resources);
    }

    @Override
    public void onLeave() {
        CalendarHostDefaults.onLeave(this);
    }

    @Override
    public void onSelect(Integer index) {
        CalendarHostDefaults.onSelect(this, index);
    }

    @Override
    public com.codename1.z.av getCalendarView() {
        return CalendarHostDefaults.getCalendarView(this);
    }

    @Override
    public com.codename1.z.p getContainer() {
        return CalendarHostDefaults.getContainer(this);
    }

    @Override
    public Integer getSelectedIndex() {
        return CalendarHostDefaults.getSelectedIndex(this);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public void onReselect() {
        CalendarHostDefaults.onReselect(this);
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public AbstractCalendarHost setIndex(int index) {
        this.index = index;
        return this;
    }
}
