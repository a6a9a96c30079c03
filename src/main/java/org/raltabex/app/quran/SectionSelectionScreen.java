/*
 * Shows sections as a grid of buttons instead of a search list. addEntry records titles and pages
 * in insertion order. rebuild sizes the buttons from the view's measures, adds six rows and fills
 * them through SectionButtonCallback, one button per entry. The hint, query and scroll calls from
 * ReaderControl do nothing here.
 */
package org.raltabex.app.quran;

import app.ui.BaseStateMachine;

import com.codename1.z.p;

import java.util.LinkedHashMap;

import org.raltabex.app.ComponentBinder;
import org.raltabex.app.MainApp;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.callback.BiCallback;
import org.raltabex.callback.Callback;

public class SectionSelectionScreen extends ComponentBinder<SectionSelectionScreen, com.codename1.z.k.e>
        implements ReaderControl {
    final LinkedHashMap<String, Integer> sectionIndices;

    final Callback<Integer> callback;

    public SectionSelectionScreen(Callback<Integer> callback) {
        this.sectionIndices = new LinkedHashMap<>();
        this.callback = callback;
    }

    @Override
    protected p createComponent(BaseStateMachine context, com.codename1.z.k.e args) {
        return context.a(args, "SectionSelectionView");
    }

    @Override
    protected void initComponent(BaseStateMachine context, p c) {
    }

    @Override
    public void addEntry(String section, int page) {
        this.sectionIndices.put(section, page);
    }

    @Override
    public void setHint(String s) {
    }

    @Override
    public void setQuery(String s) {
    }

    @Override
    public void rebuild() {
        p sectionList = getView();

        com.codename1.aa.a.b_2 matcher = new com.codename1.aa.a.b_2("\\D");
        sectionList.a(new com.codename1.z.e.b_2(2));
        int containerWidth = sectionList.ak();
        int containerHeight = sectionList.an();

        int maxColumns = 5;
        // A button is half a column wide and 1.5 times as tall as it is wide. For example, a
        // containerWidth of 1000 gives 1000 / 5 * 0.5 = 100 wide and 150 tall. That leaves (1000 -
        // 500) / 6 ≈ 83.3 for each of the six horizontal gaps.
        int maxWidth = (int) ((1.0 * containerWidth / maxColumns) * 0.5);
        int maxHeight = (int) (maxWidth * 1.5f);
        float spacingWidth = (float) (containerWidth - maxWidth * maxColumns) / (maxColumns + 1);
        // Six rows leave seven gaps. For example, a containerHeight of 1200 with buttons 150 tall
        // gives (1200 - 900) / 7 ≈ 42.9.
        float spacingHeight = (float) (containerHeight - maxHeight * 6) / 7;
        com.codename1.z.g.a_2 border = com.codename1.z.g.a_2.i(2, MainApp.primaryColor);
        Holder buttonCount = Holder.of(0);

        // Six rows; the buttons are spread over them, maxColumns per row.
        for (int i = 0; i < 6; i++) {
            p lineContainer = com.codename1.z.e.b_2.d(new com.codename1.z.n[0]);
            lineContainer.a_("Transparent");
            ComponentUtil.setMarginStyle(lineContainer, 0, (byte) 0, spacingHeight);
            sectionList.u(lineContainer);
        }
        BiCallback callback = SectionButtonCallback.create(
                this,
                matcher,
                maxHeight,
                maxWidth,
                border,
                spacingWidth,
                buttonCount,
                maxColumns,
                sectionList
        );
        CollectionUtils.forEachEntry(this.sectionIndices, callback);
        sectionList.ce();
    }

    @Override
    public void scrollToTop() {
    }
}
