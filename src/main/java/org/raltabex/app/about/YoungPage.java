/*
 * Shows one book from the catalog in the viewer, chosen by a key that setKey sets. selectDefault
 * picks the first index entry whose tag equals the key, and that tag opens the book. The offset
 * holder is passed into openBook and later subtracted from entry page numbers to find the page to
 * show. Every item shares one localized title built from the key.
 */
package org.raltabex.app.about;

import org.raltabex.app.evrad.PageIndex;
import org.raltabex.app.evrad.ReversibleImageList;
import org.raltabex.app.catalog.Catalog;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.Holder;
import app.ui.BaseStateMachine;

public class YoungPage extends AbstractViewerPage {

    /**
     * Starts at 0 and is shared with Catalog.openBook; its value at the time of the call is
     * subtracted in createCatalogItemView.
     */
    private final Holder<Integer> offset;
    /**
     * null until setKey is called, and selectDefault calls key.equals, so a non-empty index with
     * no key set throws a NullPointerException.
     */
    private String key;

    public YoungPage(CalendarHost host) {
        super(host);
        key = null;
        offset = Holder.of(0);
    }

    public YoungPage setKey(String k) {
        this.key = k;
        // Drops the rows built for the previous key; returning this allows calls to be chained.
        clearRows();
        return this;
    }

    @Override
    protected com.codename1.z.p createRow(BaseStateMachine activity, com.codename1.z.n listItemContainer) {
        return (com.codename1.z.p) activity.getGencPage(listItemContainer).z(0);
    }

    @Override
    protected com.codename1.z.aa createLayout(com.codename1.z.k.e themeResources) {
        return null;
    }

    @Override
    protected PageIndex loadIndex() {
        return Catalog.loadIndex();
    }

    @Override
    protected Boolean isEnabled(PageIndex.Entry entry) {
        return null;
    }

    @Override
    public void onReselect() {
        CalendarHostDefaults.onReselect(this);
    }

    protected String buildCatalogTitle(Catalog model, PageIndex index, int itemIndex, Language language) {
        // Every item gets the same title: key "x" looks up "young_x" and falls back to "x" itself.
        return com.codename1.z.g.j.a().c("young_" + key, key);
    }

    @Override
    protected void portFiles() {
        Catalog.unzipIndex();
    }

    @Override
    protected PageIndex.Entry selectDefault(PageIndex index) {
        // The first entry whose tag matches wins; with no match the result is null.
        for (var entry : index) if (key.equals(entry.tag.P_())) return entry;
        return null;
    }

    @Override
    protected String formatTitle(PageIndex.Entry entry, Language language) {
        return null;
    }

    @Override
    protected ReversibleImageList createModel(PageIndex index, PageIndex.Entry entry) {
        return createCatalogModel(index, entry);
    }

    protected Catalog createCatalogModel(PageIndex index, PageIndex.Entry entry) {
        return Catalog.openBook(index, entry.tag.P_(), offset);
    }

    protected com.codename1.z.aa createCatalogItemView(Catalog model, PageIndex.Entry entry) {
        // Example: pageIndex 12 with offset 4 seeks to page 8 of the opened book.
        int pageIndex = entry.pageIndex.P_() - offset.value;
        return model.seek(pageIndex);
    }

    @Override
    protected com.codename1.z.aa createItemView(ReversibleImageList model, PageIndex.Entry entry) {
        return createCatalogItemView((Catalog) model, entry);
    }

    @Override
    protected String buildTitle(ReversibleImageList model, PageIndex index, int itemIndex, Language language) {
        return buildCatalogTitle((Catalog) model, index, itemIndex, language);
    }

    /**
     * These CalendarHost methods pass this page on to CalendarHostDefaults without adding any
     * logic.
     */
    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public com.codename1.z.av getCalendarView() {
        return CalendarHostDefaults.getCalendarView(this);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public com.codename1.z.p getContainer() {
        return CalendarHostDefaults.getContainer(this);
    }

    @Override
    public Integer getSelectedIndex() {
        return CalendarHostDefaults.getSelectedIndex(this);
    }
}
