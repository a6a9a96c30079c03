/*
 * Shows the Quran reader: tabs 0 and 1 hold a sura list and a 30-section list, and tab 2 holds the
 * page view. bindView must run before onSelect, because it builds pageViews, pageView and tabs,
 * which onSelect fills and shows. onSelect opens PageCache and QuranIndex on its first call and
 * adds entries to both lists. Each list's callback moves pageCache and switches to tab 2.
 * Selecting a list tab records it in listTab and calls checkForUpdate. That check and prepare both
 * go through ensureContent, which downloads quran.zip when needed and extracts it into
 * PageCache.basePath.
 */
package org.raltabex.app.about;

import com.codename1.z.h_2;

import app.demo.IntroForm;
import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.quran.PageCache;
import org.raltabex.app.quran.QuranIndex;
import org.raltabex.app.quran.QuranPage;
import org.raltabex.app.quran.ReaderControl;
import org.raltabex.app.quran.SearchScreen;
import org.raltabex.app.quran.SectionSelectionScreen;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.callback.Callback;
import org.raltabex.app.callback.DownloadListener;
import org.raltabex.app.callback.HttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class QuranScreen extends AbstractCalendarHost {

    private IntroForm context;
    private Language language;
    private com.codename1.z.aa arrowImage;

    com.codename1.z.av tabs;
    private com.codename1.z.p tabContainer;
    private QuranPage pageView;
    private QuranIndex quranData;
    PageCache pageCache;
    private Map<Integer, ReaderControl> pageViews;

    final Logger logger = Logger.forObject(this);

    public QuranScreen(CalendarHost host) {
        super(host);
    }

    /**
     * Shared by ensureContent and isReady, so both look at the same zip location.
     */
    private static final String zipPath() {
        return h_2.o() + "/quran.zip";
    }

    @Override
    public void onInit(IntroForm context, com.codename1.z.k.e resources) {
        this.context = context;
        this.language = context.getSettings().getLanguage();
        arrowImage = resources.e("whiteArrow.png");
    }

    @Override
    public void bindView(IntroForm form, com.codename1.z.x container) {
        tabContainer = (com.codename1.z.p) ((com.codename1.z.k.b_2) form.getEmbeddedQuranView(((com.codename1.z.p) form.getBooksPage(container)).z(0))).z(0);
        this.tabs = form.getQuranTabs(tabContainer);

        pageViews = new HashMap<>(2);
        // Lists call this with a page number. It dereferences pageCache at call time, which works
        // because entries are only added in onSelect after pageCache is opened. It then passes 2,
        // the page tab, to tabs.m, the same call selectTab's task makes with listTab.
        Callback<Integer> tabSelector = page -> { pageCache.moveTo(page); this.tabs.m(2); };
        pageViews.put(0, new SearchScreen(true, tabSelector).bindEditor(form, form.getResources()));
        pageViews.put(1, new SectionSelectionScreen(tabSelector).bindEditor(form, form.getResources()));

        com.codename1.z.p content = (com.codename1.z.p) form.getPagesIndexContent(tabContainer).z(0);
        pageView = new QuranPage(form, form.getResources(), content, "quran");
        pageView.header = this.host;

        // config the tabs
        com.codename1.z.aa tabArrow = this.arrowImage,
                         tabNoArrow = com.codename1.z.aa.a(arrowImage.r(), arrowImage.s(), com.codename1.d.a.a_2.a(0x0));
        com.codename1.z.p tabBar = this.tabs.B();
        // With three tabs lastTabIndex is 2, so each tab's constraint below gets 100 / 2 = 50.
        // Only tabs below lastTabIndex have a ReaderControl in pageViews.
        int lastTabIndex = tabBar.cl() - 1;
        com.codename1.z.j.e tabBarLayout = new com.codename1.z.j.e(1, lastTabIndex);
        tabBar.a_("Transparent");
        tabBar.z(2).H(true);
        tabBar.a(tabBarLayout);

        for (com.codename1.z.n tabComponent : tabBar) {
            com.codename1.z.ao tab = (com.codename1.z.ao) tabComponent;
            tab.a_("QuranTab");
            // The tab's current text serves as the lookup key, so afterwards tab.t() returns the
            // localized text, which becomes the list hint below.
            tab.s(form.getSettings().getString("quran", tab.t(), this.language));
            tab.d(tabArrow);
            tab.a(tabNoArrow);
            tab.l(MainApp.getDensity());
            tabBarLayout.a(null, tabComponent, tabBar);
            ((com.codename1.z.j.e.a_2) tabBarLayout.b(tabComponent)).d(100 / lastTabIndex);
            int tabIndex = tabBar.y(tabComponent);
            if (tabIndex < lastTabIndex) {
                pageViews.get(tabIndex).setHint(tab.t());
            }
        }
        tabBar.ce();

        this.tabs.d(false);
        this.tabs.g(0);
        this.tabs.b("QuranTab");
        // Every selection change goes through selectTab with the new index; the previous index is
        // ignored.
        this.tabs.a((currentIndex, selectedIndex) -> selectTab(selectedIndex));
    }

    /**
     * Puts a list's view in the Center of the border layout held by tab idx. selectTab calls this
     * only while that view's aA() is null.
     */
    private void placeInCenter(com.codename1.z.av tabs, int idx, com.codename1.z.n pageViewContainer) {
        com.codename1.z.k.b_2 borderLayout = (com.codename1.z.k.b_2)tabs.l(idx);
        borderLayout.b((Object) "Center", pageViewContainer);
        borderLayout.ce();
    }

    @Override
    public void onSelect(Integer index) {
        // Index and lists are loaded only on the first selection; later calls reuse pageCache and
        // quranData.
        boolean first = this.pageCache == null;

        if (first) {
            pageCache = PageCache.open();
            quranData = QuranIndex.load(PageCache.basePath(), context.getSettings().getLanguage());
            ReaderControl sure = pageViews.get(0);
            for (QuranIndex.Sura sura : quranData.sures)
                sure.addEntry(title(sura.id, sura.name), sura.start);

            ReaderControl section = pageViews.get(1);
            String sectionLbl = context.getSettings().getString("quran", "section", this.language);
            // Sections are numbered 1 to 30, and each entry starts at quranData.startOfSection of its
            // number.
            for (int section_idx = 1; section_idx <= 30; section_idx++)
                section.addEntry(title(section_idx, sectionLbl), quranData.startOfSection(section_idx));
        }

        pageView.show(pageCache, quranData, true, first, false);
        tabContainer.ce();
        // Reapplies the state of whichever tab tabs.w() reports, so coming back with the page tab
        // active registers its pending task again.
        selectTab(this.tabs.w());
    }

    @Override
    public void onLeave() {
        // listTab starts at 0, so if no list tab was ever selected, the sura list is the one
        // scrolled.
        int tabIdx = tabs.w();
        // Tab 2 is the page view, so leaving this screen with it active goes through goBack.
        // Tab 2 has no list, so the list tab shown last is the one scrolled to its top.
        if (tabIdx == 2)
            MainController.goBack(host, false);
        pageViews.get(listTab).scrollToTop();
    }

    /** The list tab (0 or 1) shown last; the page tab returns to it. */
    private int listTab;

    /**
     * For tab 2 it registers a pending task for this screen. For 0 or 1 it records listTab, checks
     * for updates and sets the list up on first use. Either way the tab bar's H flag follows
     * whether the page tab is shown.
     */
    final void selectTab(int index) {

        boolean showPage = index == 2;
        if (showPage) {
            com.codename1.z.s currentForm = com.codename1.z.s.c();
            currentForm.a(false);
            // A Holder is needed because the lambda must read the previous task, which exists only
            // after putPendingTask returns, and a captured local cannot be assigned afterwards.
            Holder<Runnable> continuation = Holder.of(null);
            // The task returns to the list tab shown last before the switch and registers again
            // the task that was pending before it (putPendingTask returns that one).
            continuation.value = MainController.putPendingTask(host, this.index, () -> { tabs.m(listTab); MainController.putPendingTask(host, this.index, continuation.value); });
        } else {
            // Recorded first so the page tab's task and onLeave return to this list.
            listTab = index;
            // Runs on every list-tab selection, so an update that was declined or failed is
            // checked for again.
            checkForUpdate();
            ReaderControl current = pageViews.get(index);
            // Placement and the setQuery/rebuild reset happen only while aA() returns null, so each
            // list is set up once.
            if (current.getView().aA() == null) {
                placeInCenter(tabs, index, current.getView());
                current.setQuery("");
                current.rebuild();
            }
        }
        tabs.B().H(showPage);
    }

    /**
     * Example: title(2, "X") gives "2.  X" with two spaces. It is used for both sura and section
     * labels.
     */
    private String title(int suraNo, String name) {
        return suraNo + ".  " + name;
    }

    @Override
    public void onEnter() {
        pageView.startOrientationTracking();
    }

    @Override
    public void onClose() {
        pageView.stopOrientationTracking();
    }

    @Override
    public void onReselect() {
        pageView.stopOrientationTracking();
    }

    @Override
    public void prepare(Runnable onAccept, Runnable onDecline) {
        // Shares ensureContent with checkForUpdate; only the message keys differ, and the caller's
        // callbacks pass straight through.
        ensureContent("msg_missing_content",
                      "msg_quranContentNeedsDownloading",
                      onAccept, onDecline);
    }

    private void checkForUpdate() {
        // The timestamp is taken before the request and stored only through onAccept, which
        // ensureContent runs after a successful extraction. Declining or failing stores nothing.
        long newLastUpdated = System.currentTimeMillis();
        ApiClient.downloadQuran(getStoredVersion(), hasNewer -> {
            // The empty decline callback leaves the previously stored version in place.
            if ((boolean) hasNewer)
                ensureContent("msg_update_available",
                              "msg_quranContentNeedsUpdate",
                              () -> storeVersion(newLastUpdated),
                              () -> {}
                             );
        });
    }

    final void ensureContent(String title, String contentDescription, Runnable onAccept, Runnable onDecline) {
        final String zip = zipPath();
        // The same progress object is handed to the download listener and to unzipInBackground,
        // which changes its message and calls b() when extraction ends either way.
        com.codename1.g.q.a_2 progress = com.codename1.g.q.a().b();
        progress.a(l -> l.o());

        // Downloading is chosen when h_2.j(zip) is false or h_2.f reports tmpStampDownload. That
        // key is written just before a download and removed only in onSuccess, so a download that
        // never succeeded leads here again.
        if (!h_2.j(zip) || h_2.f("tmpStampDownload")) {
            String contentSize = com.codename1.aa.n.a(com.codename1.z.g.j.a().c(contentDescription, "none"),
                    "{XXX}", "(99MB)");
            if (com.codename1.z.r.a(title, contentSize, "download", "abort")) {

                progress.a("msg_downloadingContent");
                progress.a();
                h_2.a("tmpStampDownload", (Object) " ");
                logger.logDebug("downloading zip... ");
                ApiClient.downloadQuranTo(zip, new DownloadListener(progress) {
                    @Override
                    protected void onFailure(Exception ex) {
                        // A failed download runs onDecline and leaves tmpStampDownload written.
                        onDecline.run();
                    }

                    @Override
                    protected void onSuccess() {
                        logger.logDebug("zip downloaded! ");
                        h_2.d("tmpStampDownload");
                        // The stamp is already removed here, so a later extraction failure does
                        // not lead back to downloading through that key.
                        unzipInBackground(zip, progress, onAccept, onDecline);
                    }
                });
            } else // the user declined the download
                onDecline.run();
        }
        else {
            // Otherwise the zip at zipPath is extracted straight away, without asking the user.
            progress.a();
            unzipInBackground(zip, progress, onAccept, onDecline);
        }
    }

    /**
     * onDone runs after extraction and h_2.i(zip). onFail runs after an IOException in the try
     * block, including one from closing zipStream. progress.b() is called on both paths.
     */
    private void unzipInBackground(String zip, com.codename1.g.q.a_2 progress, Runnable onDone, Runnable onFail) {
        h_2.a(() -> {
            progress.b(-1);
            progress.a("msg_preparingContent");
            progress.a();
            logger.logDebug("starting unzipping... ");
            try (InputStream zipStream = h_2.m(zip)) {
                h_2.c(() -> HttpUtil.extractZip(zipStream, PageCache.basePath()));
                logger.logDebug(".. unzip finished!");
                progress.b();
                // The zip is passed to h_2.i only after extraction; isReady requires that
                // h_2.j(zipPath()) be false.
                h_2.i(zip);
            } catch (IOException x) {
                logger.logThrowable(x);
                progress.b();
                onFail.run();
                return;
            }

            // onDone runs only after success; an IOException runs onFail instead.
            onDone.run();
        });
    }

    @Override
    public boolean isReady() {
        // A zip still at zipPath makes this return false even when PageCache.isInstalled is true.
        boolean noZip = !h_2.j(zipPath());
        return noZip && PageCache.isInstalled();
    }

    private long getStoredVersion() {
        // With no stored quranVersion, a fixed calendar date in milliseconds becomes the version
        // sent to ApiClient.downloadQuran.
        return com.codename1.m.w.b("quranVersion",
                             CalendarUtil.calendarOf(8, 11, 2018).getTime().getTime());
    }

    private void storeVersion(long date) {
        com.codename1.m.w.a("quranVersion", date);
    }

    /**
     * These three getters delegate to CalendarHostDefaults, passing this screen.
     */
    @Override public com.codename1.z.av getCalendarView() { return CalendarHostDefaults.getCalendarView(this); }

    @Override public com.codename1.z.p getContainer() { return CalendarHostDefaults.getContainer(this); }

    @Override
    public Integer getSelectedIndex() {
        return CalendarHostDefaults.getSelectedIndex(this);
    }
}
