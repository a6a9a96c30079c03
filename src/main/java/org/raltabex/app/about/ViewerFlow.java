/*
 * Groups three steps, QuranScreen, EvradPage and YoungPage, under one navigator. In that navigator
 * position 0 is the pager of buttons and positions 1 to 3 map to steps.get(n - 1). onInit
 * initializes each step and numbers it from 1. bindView resolves the views, lays out the pager
 * buttons, wires the five buttons and binds every step. A button calls showStep, which shows the
 * step at once if it is ready, or else prepares it and retries. Select, leave and reselect on this
 * host are forwarded to the step currently shown.
 */
package org.raltabex.app.about;

import com.codename1.z.av;
import com.codename1.z.f_2;
import com.codename1.z.h_2;
import com.codename1.z.n;
import com.codename1.z.o;
import com.codename1.z.p;
import com.codename1.z.x;
import app.demo.IntroForm;
import org.raltabex.app.MainController;
import org.raltabex.app.settings.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewerFlow implements CalendarHost {
    final YoungPage youngPage = new YoungPage(this);

    public ViewerFlow() {
        // Order matters: showStep(1) opens QuranScreen, 2 EvradPage and 3 youngPage. Field
        // initializers run before this body, so youngPage is already non-null here.
        steps = new ArrayList<AbstractCalendarHost>(Arrays.asList(new AbstractCalendarHost[]{new QuranScreen(this), new EvradPage(this), youngPage}));
    }


    private Language language;
    private IntroForm context;
    private com.codename1.z.k.e resources;

    @Override
    public void onInit(IntroForm base, com.codename1.z.k.e res) {
        context = base;
        resources = res;
        language = base == null ? Language.TURKISH : base.getSettings().getLanguage();

        // One-based numbering matches showStep and switchStep, where 0 stands for the pager.
        int ndx = 1;
        for (AbstractCalendarHost step : steps) {
            step.onInit(base, res);
            step.setIndex(ndx++);
        }
    }

    com.codename1.z.p root;
    com.codename1.z.av navigator;
    com.codename1.z.p pager;

    @Override
    public void bindView(IntroForm context, x layout) {
        final com.codename1.z.k.b_2 wrapper = (com.codename1.z.k.b_2) context.getBooksPage(layout);
        // the first child holds the tabs and the button bar
        root = (com.codename1.z.p) wrapper.z(0);

        navigator = context.getBooksPageTabs(root);
        pager = context.getPagesIndex(root);
        navigator.e(false);
        navigator.d(false);
        navigator.B().H(true);
        f_2 evradButton = context.getButtonEvrad(root);
        f_2 quranButton = context.getButtonQuran(root);
        f_2 virdButton = context.getButtonYoungvird(root);
        f_2 versesButton = context.getButtonVerses(root);
        f_2 hadithsButton = context.getButtonHadiths(root);
        // Runs before the steps are bound, once the pager's buttons have been resolved.
        layoutPages();
        pager.ce();
        evradButton.a(EvradButtonListener.create(this));
        quranButton.a(QuranButtonListener.create(this));
        virdButton.a(VirdButtonListener.create(this));
        versesButton.a(VersesButtonListener.create(this));
        hadithsButton.a(HadithsButtonListener.create(this));

        for (CalendarHost step : steps) {
            step.bindView(context, layout);
        }
        navigator.a(PageEventsListener.create(this));
    }

    static void openEvrad(ViewerFlow flow, com.codename1.z.b.a_2 evt) {
        flow.showStep(2);
    }

    static void openQuran(ViewerFlow flow, com.codename1.z.b.a_2 evt) {
        flow.showStep(1);
    }

    /**
     * The key is set before showStep, so YoungPage has it whether it is shown at once or prepared
     * first.
     */
    static void openVird(ViewerFlow flow, com.codename1.z.b.a_2 evt) {
        flow.youngPage.setKey("vird");
        flow.showStep(3);
    }

    static void openVerses(ViewerFlow flow, com.codename1.z.b.a_2 evt) {
        flow.youngPage.setKey("verses");
        flow.showStep(3);
    }

    static void openHadiths(ViewerFlow flow, com.codename1.z.b.a_2 evt) {
        flow.youngPage.setKey("hadiths");
        flow.showStep(3);
    }

    /**
     * Position 0 belongs to no step, so leaving or entering the pager skips the step callback.
     */
    static void switchStep(ViewerFlow flow, int previous, int selected) {
        if (previous > 0) {
            flow.steps.get(previous - 1).onLeave();
        }
        if (selected > 0) {
            flow.steps.get(selected - 1).onSelect(null);
        }
        flow.root.ce();
    }

    /**
     * Every button gets the same leading-plus-half-difference total. With differences of 20 and 8,
     * availableSpace is 20; the first button gets 10 - 10 + padding and the second 10 - 4 +
     * padding. Even buttons take this value as leading and odd ones as trailing.
     */
    private void layoutPages() {
        pager.r(false);
        com.codename1.z.j.e tableLayout = (com.codename1.z.j.e) pager.i();

        int padding = h_2.a(1.0F);
        int gap = h_2.a(1.0F);
        int count = pager.cl();
        int availableSpace = 0;

        for (int ndx = 0; ndx < count; ndx++) {
            final f_2 locator = (f_2) pager.z(ndx);
            // The difference between q_() and i().r() is measured over all buttons, and the
            // largest one is kept.
            availableSpace = Math.max(availableSpace, locator.q_() - locator.i().r());
        }

        for (int ndx = 0; ndx < count; ndx++) {
            final boolean even = ndx % 2 == 0;
            final f_2 locator = (f_2) pager.z(ndx);
            com.codename1.z.j.e.a_2 child = (com.codename1.z.j.e.a_2) tableLayout.b(locator);
            // even buttons take alignment 3, odd ones alignment 1
            child.h(even ? 3 : 1);

            final int realSize = locator.i().r();
            final int phantomSize = locator.q_();

            int leading = (availableSpace / 2) + padding;
            if (phantomSize > realSize)
                leading -= (phantomSize - realSize) / 2;
            int trailing;
            if (even) {
                trailing = 0;
            } else {
                trailing = leading;
                leading = 0;
            }
            o.a(new n[]{locator}).c().b(gap, leading, gap, trailing);
        }
    }

    /**
     * A ready step is shown, and a pending task that returns to position 0 is registered.
     * Otherwise the pager waits while the step prepares, and on success showStep runs again.
     */
    private void showStep(final int selected) {
        CalendarHost host = steps.get(selected - 1);

        if (host.isReady()) {
            navigator.m(selected);
            MainController.putPendingTask(this, selected, ShowPagerTask.create(this));
        } else {
            pager.f(true);
            host.prepare(RetryStepTask.create(this, selected), StopWaitingTask.create(this));
        }
    }

    static void showPager(ViewerFlow flow) {
        flow.navigator.m(0);
    }

    /**
     * Clears the waiting state before retrying, so each retry sets it anew.
     */
    static void retryStep(ViewerFlow flow, int selected) {
        flow.pager.f(false);
        flow.showStep(selected);
    }

    static void stopWaiting(ViewerFlow flow) {
        flow.pager.f(false);
    }

    @Override
    public void onReselect() {
        // At position 0 the pager itself is reset; otherwise the current step handles the
        // reselect.
        int index = navigator.w();
        if (index == 0) {
            pager.a(0, 0, 1, 1, null);
        } else {
            CalendarHost host = steps.get(index - 1);
            if (navigator.w() != 0) host.onReselect();
        }
    }

    @Override
    public void onSelect(Integer param) {
        MainController.fireUiUpdate();

        // The shown step gets onEnter rather than onSelect, so it resumes without reloading.
        final int index = navigator.w();
        if (index > 0) {
            AbstractCalendarHost host = steps.get(index - 1);
            host.onEnter();
        }
    }

    @Override
    public void onLeave() {
        final int index = navigator.w();
        if (index > 0) {
            AbstractCalendarHost host = steps.get(index - 1);
            // The shown step gets onClose, which in AbstractViewerPage locks orientation.
            host.onClose();
        }
    }

    /**
     * Its order fixes the step numbers used by showStep and switchStep.
     */
    final List<AbstractCalendarHost> steps;

    @Override
    public av getCalendarView() {
        return navigator;
    }

    @Override
    public Integer getSelectedIndex() {
        return navigator.w();
    }

    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public p getContainer() {
        return CalendarHostDefaults.getContainer(this);
    }
}
