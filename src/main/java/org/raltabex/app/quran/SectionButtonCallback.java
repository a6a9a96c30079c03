/*
 * Callback run once per section entry by SectionSelectionScreen.rebuild. It turns a title and page
 * into a button with the stored size, border and margin spacing, and attaches a
 * SectionClickListener for that page. A Holder counter shared by all calls of one rebuild decides
 * where each button goes and then advances.
 */
package org.raltabex.app.quran;

import com.codename1.z.f_2;
import com.codename1.z.p;

import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.callback.BiCallback;

final class SectionButtonCallback implements BiCallback {

    private final SectionSelectionScreen screen;

    private final com.codename1.aa.a.b_2 pattern;

    private final int height;

    private final int width;

    private final com.codename1.z.g.a_2 border;

    private final float spacing;

    private final Holder counter;

    private final int columns;

    private final p container;

    private SectionButtonCallback(
            SectionSelectionScreen screen,
            com.codename1.aa.a.b_2 matcher,
            int height,
            int width,
            com.codename1.z.g.a_2 border,
            float spacingWidth,
            Holder buttonCount,
            int columns,
            p container) {

        this.screen = screen;
        this.pattern = matcher;
        this.height = height;
        this.width = width;
        this.border = border;
        this.spacing = spacingWidth;
        this.counter = buttonCount;
        this.columns = columns;
        this.container = container;
    }

    public static BiCallback create(
            SectionSelectionScreen screen,
            com.codename1.aa.a.b_2 matcher,
            int height,
            int width,
            com.codename1.z.g.a_2 border,
            float spacingWidth,
            Holder buttonCount,
            int columns,
            p container) {
        return new SectionButtonCallback(
                screen,
                matcher,
                height,
                width,
                border,
                spacingWidth,
                buttonCount,
                columns,
                container);
    }

    @Override
    public void accept(Object section, Object sectionOffset) {
        String s = pattern.a((String) section, "");
        f_2 i = new f_2(com.codename1.z.m.a(
                s,
                null,
                SectionClickListener.create(
                        screen,
                        (Integer) sectionOffset)));
        i.a_("QuranSectionButton");
        i.a_(height);
        i.b_(width);
        com.codename1.z.o.a(new com.codename1.z.n[]{i}).c().a(border);
        ComponentUtil.setMarginStyle(i, 1, (byte) 0, spacing);
        ((p) container.z((Integer) counter.value / columns)).u(i);
        counter.value = ((Integer) counter.value) + 1;
    }
}
