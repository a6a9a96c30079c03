/*
 * Drives a home feed tab. It builds a paged gallery of twenty article views, fetches posts for the
 * session language through ApiClient, fills the views and places banner ads among them. Control
 * runs from bindView into setup, then from refresh or selectPage into refreshArticles, and from
 * there into onPostsLoaded or onPostsFailed and populate. onAllArticlesLoaded then saves a
 * per-language cache and starts the ad path through loadFirstArticle, loadAds and placeAds. The
 * refreshing flag and blockingView are shared between a started request and its callbacks, and
 * allLoaded decides whether a failure falls back to the cache. onInit must run before setup,
 * because setup fills the lists that onInit creates.
 */
package org.raltabex.app.about;

import app.demo.IntroForm;
import app.ui.BaseStateMachine;
import com.codename1.z.d_2;
import com.codename1.z.h_2;
import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.app.ShareButton;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.api.ConnectionException;
import org.raltabex.app.api.DeferredResult;
import org.raltabex.app.article.BannerLoader;
import org.raltabex.app.article.ArticleForm;
import org.raltabex.app.article.ArticleHtmlBuilder;
import org.raltabex.app.calendar.MonthNames;
import org.raltabex.app.calendar.OrientationHandler;
import org.raltabex.app.calendar.PrayerBanner;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.ElementStore;
import org.raltabex.picker.Logger;
import org.raltabex.picker.NetworkHelper;
import org.raltabex.picker.PagedComponentList;
import org.raltabex.picker.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FeedController implements CalendarHost {
    final Logger log = Logger.forObject(this);
    private IntroForm form;
    com.codename1.z.x container;
    private com.codename1.z.k.e resources;
    com.codename1.z.av tabBar;
    private com.codename1.z.p root;
    com.codename1.z.p list;
    private com.codename1.z.p footer;
    PrayerBanner banner;
    private OrientationHandler orientationHandler;
    private ShareButton shareButton;
    /**
     * Becomes true only in onAllArticlesLoaded or after a successful cache load in onPostsFailed.
     * While it is false, selectPage may start a refresh and a failed request falls back to the
     * cache.
     */
    boolean allLoaded;
    /**
     * Set when a request starts and cleared by finishRefresh or onPostsFailed. It stops a
     * non-forced refresh from overlapping one that is already running.
     */
    boolean refreshing = false;
    ArticleHtmlBuilder articleLoader;
    private d_2 browser;
    PagedComponentList pagedList;
    private List<com.codename1.z.n> components;
    private List<ArticleForm> articles;
    /**
     * Pairs of a configured ad position and an ad component, sorted by position in placeAds. It
     * stays null until ads arrive, and refreshAds does nothing while it is null.
     */
    List<Pair<Integer, com.codename1.g.h>> sortedAds;
    AppSettings session;
    MonthNames monthNames;
    private ElementStore cache;
    ComponentUtil.BlockingView blockingView;
    private int refreshInterval;

    @Override
    public void onInit(IntroForm form, com.codename1.z.k.e resources) {
        this.form = form;
        this.resources = resources;
        // session is null when no form is given, yet later calls to session.getLanguage() assume
        // it is set.
        session = form != null ? form.getSettings() : null;
        monthNames = new MonthNames(resources);
        // A capacity of 20 matches the ten pairs of forms that setup creates.
        components = new ArrayList<>(20);
        articles = new ArrayList<>(20);
        cache = new ElementStore();
        refreshInterval = h_2.a(3, false);
    }

    @Override
    public void bindView(IntroForm form, com.codename1.z.x container) {
        banner = form.banner;
        setup(ComponentUtil.getFirstChild(form.getHomePage(container)), form, container);
    }

    public void setup(com.codename1.z.p root, BaseStateMachine sm, com.codename1.z.x container) {
        this.container = container;
        this.root = root;
        this.tabBar = sm.getHomeSubViews(this.root);
        this.list = sm.getBannerHolder(this.root);
        com.codename1.z.p gallery;
        gallery = sm.getArticleGallery(this.root);
        // On each change the ads are placed again. Once the list reports it is exhausted, page
        // slot 2 is hidden, reversing the setPageVisible(2, true) call below.
        this.pagedList = new PagedComponentList(components, 10) {
            @Override
            protected void onChanged() {
                refreshAds();
                if (isExhausted()) {
                    setPageVisible(2, false);
                }
            }
        }.build((com.codename1.g.d) null);
        // The gallery placeholder is replaced in the tree, and the component returned by
        // swapInPlace is what pagedList refers to from here on.
        pagedList = ComponentUtil.swapInPlace(gallery, pagedList);
        footer = sm.getNewsContainer(this.root);
        browser = ComponentUtil.getFirstChild(sm.getArticleContentView(this.root));
        shareButton = MainController.getShareButton();
        com.codename1.z.g.g style = shareButton.ab();
        style.a(new byte[] {0});
        style.o(h_2.a(5.0f));
        // The URL handler is installed on the browser for every platform except "ios".
        if (!"ios".equals(h_2.m())) {
            browser.a(NetworkHelper.getUrlHandler());
        }
        pagedList.setAdsVisible(false);
        pagedList.setPageVisible(2, true);

        tabBar.C();
        tabBar.e(false);
        tabBar.d(false);

        boolean vertical = h_2.j();
        // In vertical mode, offset puts a margin of 1 on the inner edges of each pair of views;
        // otherwise the margin is 0.
        int offset = (vertical) ? 1 : 0;

        // Ten passes create twenty forms: even indexes use area ONE and odd indexes use area TWO.
        // In vertical mode each pair shares one two-column page, so components holds 10 entries;
        // otherwise it holds 20. refreshAds uses this size as listSize.
        for (int i = 0; i < 10; i++) {
            ArticleForm imageForm = new ArticleForm(!vertical).bindEditor(form, resources);
            ArticleForm textForm = new ArticleForm(!vertical).bindEditor(form, resources);
            articles.add(imageForm);
            articles.add(textForm);

            imageForm.setArea(ArticleForm.ArticleArea.ONE);
            textForm.setArea(ArticleForm.ArticleArea.TWO);
            com.codename1.z.p button1 = imageForm.getView();
            com.codename1.z.p button2 = textForm.getView();

            // Both views start with the false flags that prepareEntry later sets to true once data
            // is shown.
            com.codename1.z.o.a(button1, button2).c()
                    .a(false).c(false);

            com.codename1.z.o.a(button1).c()
                    .b(2.0f, offset, 0, 0);
            com.codename1.z.o.a(button2).c().b(2.0f, 0, 0, offset);
            if (vertical) {
                com.codename1.z.p page = new com.codename1.z.p(new com.codename1.z.e.d(2)).d(button1, button2);
                page.ce();
                components.add(page);
                pagedList.addPage(page, ApplyTask.create(imageForm, textForm));
            } else {
                components.add(button1);
                components.add(button2);
                pagedList.addPage(button1, LoadItemsTask.create(imageForm));
                pagedList.addPage(button2, SelectItemTask.create(textForm));
            }
        }
        pagedList.finishLayout();
        // Assigned after all pages are added and finishLayout has run.
        pagedList.setOnChanged(PullToRefreshTask.create(this));
        orientationHandler = new OrientationHandler(container, banner);
    }

    static void loadPage(ArticleForm imageForm, ArticleForm textForm) {
        imageForm.loadImage();
        textForm.loadImage();
    }

    static void loadItem(ArticleForm form) {
        form.loadImage();
    }

    /**
     * An IndexOutOfBoundsException raised while scheduling the start task is only logged, so the
     * pull gesture ends without a refresh.
     */
    static void pullToRefresh(FeedController feed) {
        try {
            h_2.c(StartTask.create(feed));
            feed.log.logDebug("pull to refresh");
        } catch (IndexOutOfBoundsException e) {
            feed.log.logDebug("pull to refresh failed!");
        }
    }

    final boolean needsLoading() {
        return !allLoaded;
    }

    /**
     * Without force, the call is dropped while a refresh is running; force bypasses that guard
     * and sends lastCheck 0 regardless of any earlier refresh.
     */
    private void refreshArticles(boolean force, boolean showErrors) {
        if (!force && refreshing) {
            return;
        }
        refreshing = true;
        if (articleLoader == null) {
            articleLoader = new ArticleHtmlBuilder().loadTemplate(resources, h_2.j());
        }
        // The request is sent only when pagedList.aA() is non-null.
        if (pagedList.aA() != null) {
            blockingView = ComponentUtil.blockingViewWithFlag(pagedList, showErrors);
            Language lang = session.getLanguage();
            // The time is taken before the request, and onPostsLoaded stores it as the next
            // lastCheck. For example, a request started at time T saves T even if the response
            // arrives later.
            Long startTime = IntroForm.getCurrentMillis();
            // Without force, lastCheck is read from storage under refreshedKey and defaults to 0
            // when nothing has been stored yet.
            long lastCheck = !force ? com.codename1.m.w.b(refreshedKey(lang), 0L) : 0L;
            ApiClient.getPosts(resources, lang, 20, lastCheck)
                    .onSuccess(FilterConsumer.create(this, lang, startTime))
                    .onError(ResultConsumer.create(this, force));
        }
    }

    static void onPostsLoaded(FeedController feed, Language lang, Long startTime, List<Map> posts) {
        Calendar.getInstance();
        // Each post map becomes an ArticleData through toArticle before populate fills the forms.
        feed.populate(lang, CollectionUtils.mapList(posts, MapFunction.create(feed, lang)));
        com.codename1.m.w.a(feed.refreshedKey(lang), startTime.longValue());
        feed.onAllArticlesLoaded();
    }

    /**
     * refreshArticles creates articleLoader before any request, so it is set by the time posts are
     * converted here.
     */
    static ArticleForm.ArticleData toArticle(FeedController feed, Language lang, Map entry) {
        ArticleForm.ArticleData data = new ArticleForm.ArticleData();
        data.a().a(entry);
        feed.articleLoader.buildHtml(data, lang, feed.monthNames);
        data.content.a(feed.articleLoader.getHtml());
        return data;
    }

    static void onPostsFailed(FeedController feed, boolean force, DeferredResult.DeferredException error) {
        // 304: the server has nothing newer than the last refresh
        if (error.statusCode == 304) {
            feed.log.logDebug("articles already up-to-date!");
            // On a 304 no new posts are shown, but the ad path still starts from the first form.
            feed.loadFirstArticle();
        } else {
            feed.log.logError("FAILED REFRESH: " + error.getMessage());
        }
        feed.refreshing = false;
        feed.blockingView.dismiss();
        // Only a ConnectionException leads to a retry view; any other error is just logged.
        boolean offline = error instanceof ConnectionException;
        // Until the first full load, fall back to the cache. If that fails, retry
        // once with force, and offer a retry button only after that forced
        // attempt. The recursion stops because the forced call passes force
        // true.
        if (!feed.allLoaded) {
            feed.allLoaded = feed.loadFromCache();
            if (feed.allLoaded) {
                feed.log.logDebug("loaded articles from cache");
            } else if (!force) {
                feed.refreshArticles(true, true);
            } else if (offline) {
                IntroForm.showRetryView(feed.pagedList, LoadDataTask.create(feed));
            }
        } else if (offline) {
            // Once the feed has been fully loaded, a connection failure offers a retry and the
            // shown articles stay as they are.
            IntroForm.showRetryView(feed.pagedList, RetryTask.create(feed));
        }
    }

    static void retryRefresh(FeedController feed) {
        feed.refreshArticles(true, true);
    }

    /**
     * The image callback is tied to this form, so the matching form is handed to ShowItemTask.
     */
    private void prepareEntry(ArticleForm form) {
        form.setImageCallback(ShowItemTask.create(this, form));
        com.codename1.z.o.a(form.getView()).a(true).c(true);
    }

    /**
     * Loads the article's prebuilt HTML into the browser and sets the share text to its link. It
     * then shows the list, switches the tab bar to index 1 and registers a pending task under key
     * 1.
     */
    final void showArticle(ArticleForm form) {
        ArticleForm.ArticleData data = form.getData();
        browser.a(data.content.P_(), "");
        shareButton.setShareText(data.link.P_());
        list.H(true);
        list.aA().ce();
        tabBar.m(1);
        MainController.putPendingTask(this, Integer.valueOf(1), RefreshViewTask.create(this));
    }

    final void refresh() {
        refreshArticles(false, false);
    }

    @Override
    public void onSelect(Integer index) {
        com.codename1.z.p root = banner.getView();
        banner.setHomeLayout(true);
        h_2.a(UpdateTask.create(this, index, root));
        orientationHandler.start();
    }

    static void showList(FeedController feed) {
        feed.onSelect(0);
    }

    /**
     * A null index is treated as 0. On page 0, if list.cc() is true the list is hidden and the
     * banner is fitted to its content; otherwise the banner view is made the list's first child.
     */
    static void selectPage(FeedController feed, Integer index, com.codename1.z.p root) {
        int page = index == null ? 0 : index;
        feed.tabBar.m(page);
        if (page == 0) {
            if (feed.list.cc()) {
                feed.list.H(false);
                feed.banner.fitToContent();
            } else {
                com.codename1.z.n first = feed.list.cl() > 0 ? feed.list.z(0) : null;
                root.bq().m(0);
                if (first != null) {
                    // If root is already the first child, no swap is needed; a different first
                    // child is swapped out for root.
                    if (first != root) {
                        root.az();
                        ComponentUtil.swapInPlace(first, root);
                    }
                } else {
                    // When the list is empty, root is added as its only child.
                    root.az();
                    feed.list.u(root);
                }
            }
            // The refresh shows errors and is dropped by refreshArticles if one is already
            // running.
            if (MainApp.config.refreshOnHome && feed.needsLoading()) {
                feed.refreshArticles(false, true);
            }
        }
        feed.container.ce();
        MainController.attachPressTracker(feed.pagedList);
    }

    @Override
    public void onReselect() {
        onSelect(0);
        // Scrolls the paged list back to its top-left corner.
        pagedList.scrollToRect(0, 0, 1, 1, null);
    }

    @Override
    public void onLeave() {
        orientationHandler.lockOrientation(true);
    }

    /**
     * The cache is saved before the blocking view is dismissed, and the ads start last, after the
     * forms have data.
     */
    final void onAllArticlesLoaded() {
        allLoaded = true;
        saveCache();
        finishRefresh();
        log.logDebug("all articles got loaded for: " + session.getLanguage().code());
        loadFirstArticle();
    }

    /**
     * Works only when ads are enabled. The first form's image-loaded hook is set and fired at
     * once, which leads on to loading the ads.
     */
    final void loadFirstArticle() {
        if (MainApp.config.adsEnabled){
            ArticleForm form = articles.get(0);
            form.onImageLoaded = RefreshTask.create(this, form);
            form.fireLoaded();
        }
    }

    static void loadAds(FeedController feed, ArticleForm form) {
        // Banners are requested for the first form's screen width, and the result goes to
        // ListConsumer.
        BannerLoader.loadBanners(feed.session, form.getScreenWidth(), 2, 2, 0, ListConsumer.create(feed));
    }

    static void placeAds(FeedController feed, List<Pair<Integer, com.codename1.g.h>> ads) {
        feed.sortedAds = ads;
        Collections.sort(feed.sortedAds, AdPositionComparator.getInstance());
        feed.refreshAds();
    }

    /**
     * Orders pairs by ascending first value; for example, positions 3 and 15 give a negative
     * result, so 3 comes first.
     */
    static int compareAds(Pair<Integer, com.codename1.g.h> left, Pair<Integer, com.codename1.g.h> right) {
        return left.first - right.first;
    }

    final void refreshAds() {
        if(MainApp.config.adsEnabled && sortedAds != null) {
            com.codename1.z.o.a(".ad", pagedList).j();

            int shiftIndex = 0;
            for (Pair<Integer, com.codename1.g.h> entry : sortedAds) {
                int configured = entry.first;
                com.codename1.g.h ad = entry.second;
                // Only ads with aA() null are placed. shiftIndex still counts every ad, whether it
                // was placed or not.
                if (ad.aA() == null) {
                    int pageCount = pagedList.getAdCount();
                    int listSize = components.size();

                    com.codename1.z.o.a(ad).a("ad");

                    // if configured index exceeds the list size, set it near the end.
                    if (configured > listSize) {
                        // Worked example: with listSize 10, ads configured at 3 and 15 go to index
                        // 2 (3 minus 1) and to 10 + 1 = 11, because the second ad has shiftIndex
                        // 1.
                        configured = listSize + shiftIndex;
                    } else {
                        configured--;
                    }
                    // An ad is placed when the list is exhausted or its index is within
                    // pagedList.getAdCount().
                    if (pagedList.isExhausted() || configured <= pageCount) {
                        pagedList.setAdAt(configured, ad);
                    }
                }
                shiftIndex++;
            }
            pagedList.ce();
        }
    }

    /**
     * A language whose code is "en" gives "articlesRefreshed_en"; postsCacheKey has no underscore
     * and gives "postsCacheen".
     */
    private String refreshedKey(Language currentLang) {
        return "articlesRefreshed_" + currentLang.code();
    }

    private String postsCacheKey(Language currentLang) {
        return "postsCache" + currentLang.code();
    }

    private void saveCache() {
        // The store is cleared first. If any form has no data, the NullPointerException skips
        // persist, so nothing is written for this language.
        cache.clearElements();
        try {
            for (ArticleForm form : articles) {
                cache.addElement(form.getData());
            }
            cache.persist(postsCacheKey(session.getLanguage()));

        } catch (NullPointerException e) {
            log.logError("couln't cache articles due to missing entry data (null)!");
        }
    }

    static Boolean isHutba(ArticleForm.ArticleData entry) {
        // The comparison ignores case, so "Hutba" and "HUTBA" both match.
        return "hutba".equals(entry.category.P_().toLowerCase());
    }

    /**
     * Each item is shown in the form at the same index, so at most twenty items fit; the request
     * asks for 20.
     */
    private void populate(Language lang, List<ArticleForm.ArticleData> items) {
        LinkedList<ArticleForm.ArticleData> list = new LinkedList<>(items);
        ArticleForm.ArticleData top = CollectionUtils.findFirst(list, HutbaCondition.getInstance());

        // a "hutba" entry from the last four days is moved to the front
        if (top != null) {
            // Example: at any time of day on the 10th, the cutoff is midnight on the 6th, so a
            // hutba entry dated exactly that midnight is still moved to the front.
            Calendar calendar = IntroForm.getCalendar();
            CalendarUtil.truncateToDay(calendar);
            calendar.add(Calendar.DATE, -4);

            Calendar entryDate = Calendar.getInstance();
            top.applyDateTo(entryDate);
            if (!entryDate.before(calendar)) {
                list.remove(top);
                list.addFirst(top);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            ArticleForm.ArticleData item = list.get(i);
            // Forms that already held data load their image again after show; forms shown for the
            // first time do not.
            boolean hadData = articles.get(i).getData() != null;
            ArticleForm form = articles.get(i).show(item, lang, monthNames);
            if (hadData)
                form.loadImage();
            prepareEntry(form);
        }
        pagedList.ce();
    }

    final boolean loadFromCache() {
        boolean success = false;
        try {
            Language lang = session.getLanguage();
            cache.loadElements(postsCacheKey(lang), ArticleForm.ArticleData.class, ItemListConsumer.create(this, lang));
            // Success means loadElements did not throw, not that any cached entries were found.
            success = true;

        } catch (Exception e) {
            log.logThrowable(e);
        }
        return success;
    }

    static void showCached(FeedController feed, Language lang, List<ArticleForm.ArticleData> items) {
        feed.populate(lang, items);
    }

    private void finishRefresh() {
        // Called only after a request has set blockingView, so it is non-null here.
        blockingView.dismiss();
        refreshing = false;
    }

    @Override
    public com.codename1.z.p getContainer() {
        return pagedList;
    }

    @Override
    public com.codename1.z.av getCalendarView() {
        return tabBar;
    }

    @Override
    public Integer getSelectedIndex() {
        // The CalendarHost queries below are all delegated to CalendarHostDefaults with this
        // controller.
        return CalendarHostDefaults.getSelectedIndex(this);
    }

    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }
}
