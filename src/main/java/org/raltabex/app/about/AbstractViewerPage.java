/*
 * An abstract tab host that lists the entries of a PageIndex and opens a chosen entry as an
 * image-list model shown in a viewport. onInit must run before bindView, because buildPage reads
 * the resources and the context fields that onInit stores. Each onSelect restores the saved title
 * and loads the index once, porting files first behind a blocking view when a subclass asks for it
 * or no index loads. It then either opens the subclass's default entry or builds one button row
 * per enabled entry. Opening an entry swaps the list pane for a placeholder, and a row click
 * registers a pending task that swaps it back.
 */
package org.raltabex.app.about;

import com.codename1.g.c_2;
import com.codename1.z.aa;
import com.codename1.z.ae;
import com.codename1.z.av;
import com.codename1.z.n;
import com.codename1.z.p;
import com.codename1.z.x;
import app.demo.IntroForm;
import org.raltabex.app.CoachmarkManager;
import org.raltabex.app.MainController;
import org.raltabex.app.OrientationHandler;
import org.raltabex.app.evrad.LandscapeReader;
import org.raltabex.app.evrad.PageIndex;
import org.raltabex.app.evrad.ReversibleImageList;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Logger;
import org.raltabex.callback.Callback;
import app.ui.BaseStateMachine;

public abstract class AbstractViewerPage<M extends ReversibleImageList> extends AbstractCalendarHost {
    protected p listContainer;
    IntroForm context;

    private com.codename1.z.k.e resources;
    Language language;
    private String savedTitle;
    private p bookContainer;
    c_2 viewport;
    private p contentPane;
    private p rowContainer;
    private ae footer;
    M currentModel;
    PageIndex bookIndex;
    Runnable pendingAction;
    private OrientationHandler orientationHandler;
    LandscapeReader landscapeReader;
    final Logger log = Logger.forObject(this);
    private final p placeholder = new p();

    public AbstractViewerPage(CalendarHost host) {
        super(host);
    }

    @Override
    public void onInit(IntroForm context, com.codename1.z.k.e resources) {
        this.context = context;
        this.resources = resources;
        // Without a context there are no settings to read, so Turkish is used.
        language = context == null ? Language.TURKISH : context.getSettings().getLanguage();
    }

    @Override
    public void bindView(IntroForm context, x layout) {
        buildPage((BaseStateMachine) context, layout);
    }

    public void buildPage(BaseStateMachine context, x layout) {
        // Uses the context parameter for view lookups but the field set by onInit for
        // applyDefaultStyle, and also needs the resources from onInit.
        final p wrapper = (p) context.getBooksPage(layout);
        // the first child holds the page content
        listContainer = (p) wrapper.z(0);

        bookContainer = createRow(context, listContainer);
        viewport = context.getViewer(bookContainer);
        contentPane = context.getContentsOuterBox(bookContainer);
        rowContainer = context.getCollectionView(contentPane);
        footer = context.getHeaderImage(contentPane);
        footer.a(createLayout(resources));
        rowContainer.r(false);
        this.context.applyDefaultStyle(viewport);
    }

    @Override
    public void onSelect(Integer param) {
        MainController.fireUiUpdate();
        // Restores the title that onLeave() saved.
        MainController.setTitle(savedTitle);
        // The index is kept after the first load, so later selections reuse it and never port
        // again.
        if (null == bookIndex) {
            bookIndex = loadIndex();
            log.logDebug("loaded index? " + bookIndex);
            if (needsPorting() || null == bookIndex) {
                log.logDebug("porting resource files.. ");
                // Porting and reloading run inside the blocking view; showCurrent and dismiss
                // happen only in the innermost callback, after the index has been reloaded.
                ComponentUtil.withBlockingView(bookContainer, self -> com.codename1.z.h_2.b(() -> {
                    portFiles();
                    log.logDebug("ported files!");
                    bookIndex = loadIndex();
                    log.logDebug("fetched viewer index!");
                    com.codename1.z.h_2.a(() -> {
                        showCurrent();
                        log.logDebug("refreshed viewer index!");
                        self.dismiss();
                    });
                }));
            } else {
                showCurrent();
            }
        } else {
            showCurrent();
        }
    }

    /**
     * The base selectDefault returns null, so unless a subclass overrides it this always builds
     * the list rather than opening an entry.
     */
    final void showCurrent() {
        final PageIndex.Entry current = selectDefault(bookIndex);

        if (null == current) {
            rebuildRows(false);
        } else {
            openItem(current);
        }
    }

    /**
     * Decides which entries get a row in rebuildRows; disabled entries are skipped and do not
     * advance the row count.
     */
    protected abstract Boolean isEnabled(PageIndex.Entry entry);

    protected String formatTitle(PageIndex.Entry entry, Language language) {
        return entry.titles.a(language);
    }

    protected Boolean isPageDone(PageIndex.Entry entry) {
        return null;
    }

    protected boolean needsPorting() {
        return false;
    }

    protected PageIndex.Entry selectDefault(PageIndex pages) {
        return null;
    }

    /**
     * These hook defaults return null, which is passed unchanged into createBookButtonWithOptions
     * for every row.
     */
    protected Callback<Runnable> createDoneListener(PageIndex.Entry entry) {
        return null;
    }

    protected Runnable createAction(PageIndex.Entry entry) {
        return null;
    }

    protected void clearRows() {
        rowContainer.n();
    }

    protected boolean shouldAddRow(int count, PageIndex.Entry index) {
        return false;
    }

    /**
     * With rows already present, nothing happens unless force is true, in which case the old rows
     * are removed and rebuilt.
     */
    protected void rebuildRows(boolean force) {
        if (rowContainer.cl() != 0) {
            if (!force) return;
            rowContainer.n();
        }

        int count = 0;

        for (final PageIndex.Entry entry : bookIndex) {
            if (isEnabled(entry)) {
                // The row number is one-based among enabled entries only, so the third entry is
                // row 2 if the first one is disabled.
                final int index = ++count;
                final boolean addRow = shouldAddRow(index, entry);
                final n button = context.createBookButtonWithOptions(
                        rowContainer, formatTitle(entry, language),
                        addRow,
                        evt -> {
                            // Clicking registers a task that switches back to the list; it is kept
                            // so showList(true) can re-register it.
                            pendingAction = MainController.putPendingTask(host, this.index, () -> showList(true));
                            openItem(entry);
                        }, isPageDone(entry),
                        createDoneListener(entry), createAction(entry));
                rowContainer.u(button);
            }
        }

        // Splits spare height: with a container height of 1000, row height 600 and footer height
        // 200, avail is (1000 - 800) / 4 = 50 and goes to both footer and rows. If rows plus
        // footer fill the container, avail is not positive and nothing changes.
        final int rowHeight = rowContainer.at().b();
        final int containerHeight = rowContainer.aA().an();
        final int height = footer.an();
        if (rowHeight < containerHeight) {
            float avail = (float) (containerHeight - (rowHeight + height));
            avail /= 4;

            if (avail > 0) {
                footer.ab().d(avail);
                rowContainer.ab().d(avail);
            }
        }
        rowContainer.ce();
    }

    final void adjustViewport() {
        // Portrait uses 1 and landscape uses 2.
        final float vp = ComponentUtil.isLandscape() ? 2 : 1;
        viewport.a(vp, 0.5F, 0.0F);
    }

    /**
     * Callable from showCurrent or a row click; each call replaces the model and re-registers the
     * listener on the new one.
     */
    private void openItem(final PageIndex.Entry entry) {
        // The previous model's images are disposed before it is replaced.
        if (null != currentModel) {
            currentModel.disposeAll();
        }
        currentModel = createModel(bookIndex, entry);
        // On each model change the title is rebuilt for both the main title and any landscape
        // reader, then the viewport is set again for the current orientation.
        currentModel.a((source, index) -> {
            final String title = buildTitle(currentModel, bookIndex, index, language);
            MainController.setTitle(title);
            // landscapeReader exists only after the orientation handler has created it.
            if (null != landscapeReader) {
                landscapeReader.setTitle(title);
            }
            adjustViewport();
        });

        // Hides the list before attaching the new model and item view.
        showList(false);
        viewport.a(currentModel);
        viewport.a(createItemView(currentModel, entry));
        MainController.setTitle(buildTitle(currentModel, bookIndex, currentModel.b(), language));

        bookContainer.ce();
        // Created once and reused for later entries; its factory stores each new LandscapeReader
        // in the field, which the model listener and the false-flag branch below then update.
        if (null == orientationHandler) {
            orientationHandler = new OrientationHandler(bookContainer.bb(), () -> {
                landscapeReader = new LandscapeReader(context);
                return landscapeReader;
            }, flag -> {
                if (!flag) {
                    landscapeReader.setImages(currentModel);
                    landscapeReader.setTitle(buildTitle(currentModel, bookIndex, currentModel.b(), language));
                } else
                    viewport.b(1.0F);
            });
        }
        orientationHandler.start();
        CoachmarkManager.showCoachmark("coachmark_landscape_books",
                context.findScreenView(host), "coachmark_landscape_books");
    }

    /**
     * true returns to the list and locks orientation; false shows the item. The placeholder swap
     * only happens when the pane to show is not already attached, so repeated calls do not swap
     * twice.
     */
    private void showList(boolean flag) {
        if (flag && !hasContent()) {
            bookContainer.b(placeholder, contentPane, null);
        } else if (!flag && placeholder.aA() == null) {
            bookContainer.b(contentPane, placeholder, null);
        }
        if (flag) {
            MainController.setTitle(null);
        } else {
            MainController.setTitle("asdfasdf");
        }

        // Registers the saved click task again, so the list can be reached once more the same way.
        if (flag && null != pendingAction) {
            MainController.putPendingTask(host, index, pendingAction);
        }
        bookContainer.ce();
        if (flag) {
            // Reached only from the task a row click registers just before openItem, so the
            // handler already exists by then.
            orientationHandler.lockOrientation(true);
        }
    }

    protected boolean hasContent() {
        return contentPane.aA() != null;
    }

    protected abstract aa createLayout(com.codename1.z.k.e resources);

    protected abstract p createRow(BaseStateMachine context, n contentPane);

    abstract aa createItemView(M m, PageIndex.Entry flag);

    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public void onReselect() {
        CalendarHostDefaults.onReselect(this);
    }

    /**
     * An entry that was opened before gets its orientation handling started again; with none
     * opened yet, there is nothing to start.
     */
    @Override
    public void onEnter() {
        if (null != orientationHandler)
            orientationHandler.start();
    }

    @Override
    public void onClose() {
        // Closing or leaving locks orientation, mirroring what returning to the list does.
        if (null != orientationHandler)
            orientationHandler.lockOrientation(true);
    }

    @Override
    public void onLeave() {
        // Saves the current title so the next onSelect() can restore it.
        savedTitle = MainController.getTitle();
        MainController.setTitle(null);
        if (null != orientationHandler)
            orientationHandler.lockOrientation(true);
    }

    @Override
    public av getCalendarView() {
        return CalendarHostDefaults.getCalendarView(this);
    }

    /**
     * Called in openItem for each opened entry; the previous model has already been disposed.
     */
    protected abstract M createModel(PageIndex index, PageIndex.Entry entry);

    protected abstract String buildTitle(M model, PageIndex index, int selected, Language language);

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public p getContainer() {
        return CalendarHostDefaults.getContainer(this);
    }

    @Override
    public Integer getSelectedIndex() {
        return CalendarHostDefaults.getSelectedIndex(this);
    }

    /**
     * Runs inside the blocking view before the index is reloaded.
     */
    protected abstract void portFiles();

    protected abstract PageIndex loadIndex();
}
