package org.raltabex.app.quran;

import com.codename1.z.f_2;
import com.codename1.z.p;

import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.callback.BiCallback;

/**
 * Builds one button per section entry and drops it into the next free grid slot.
 */
final class SectionButtonCallback implements BiCallback {

    private final SectionSelectionScreen screen;

    private final com.codename1.aa.a.b_2 pattern;

    private final int offset;

    private final int size;

    private final com.codename1.z.g.a_2 layout;

    private final float padding;

    private final Holder counter;

    private final int total;

    private final p container;

    /**
     * Names differ from what is passed: offset receives the button height, size the width, and
     * total the column count.
     */
    private SectionButtonCallback(
            SectionSelectionScreen surah,
            com.codename1.aa.a.b_2 matcher,
            int height,
            int width,
            com.codename1.z.g.a_2 style,
            float spacingWidth,
            Holder rowCount,
            int containerWidth,
            p container) {

        this.screen = surah;
        this.pattern = matcher;
        this.offset = height;
        this.size = width;
        this.layout = style;
        this.padding = spacingWidth;
        this.counter = rowCount;
        this.total = containerWidth;
        this.container = container;
    }

    public static BiCallback create(
            SectionSelectionScreen surah,
            com.codename1.aa.a.b_2 matcher,
            int height,
            int width,
            com.codename1.z.g.a_2 style,
            float spacingWidth,
            Holder rowCount,
            int taskBound,
            p container) {
        return new SectionButtonCallback(
                surah,
                matcher,
                height,
                width,
                style,
                spacingWidth,
                rowCount,
                taskBound,
                container);
    }

    @Override
    public void accept(Object section, Object sectionOffset) {
        // Keeps only the digits of the title as the button label.
        String s = pattern.a((String) section, "");
        f_2 i = new f_2(com.codename1.z.m.a(
                s,
                null,
                SectionClickListener.create(
                        screen,
                        (Integer) sectionOffset)));
        i.a_("QuranSectionButton");
        i.a_(offset);
        i.b_(size);
        com.codename1.z.o.a(new com.codename1.z.n[]{i}).c().a(layout);
        // Horizontal gap between buttons in a row.
        ComponentUtil.setBorderStyle(i, 1, (byte) 0, padding);
        ((p) container.z((Integer) counter.value / total)).u(i);
        // Advanced only after placing, so the first button uses the Holder's starting value.
        counter.value = ((Integer) counter.value) + 1;
    }
}
