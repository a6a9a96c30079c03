/*
 * Shows videos as a grid inside the intro form. onInit picks one or two columns, bindView builds
 * the grid in place of the media page's first child and sets the gutter, and onSelect starts a
 * load when needed. A load passes through FetchVideosCallback, VideoListCallback, addItem and
 * ShowListRunnable, or through ErrorRunnable and handleLoadError on failure. The package-private
 * fields are state that those helper classes read and write. bindView reads columnCount, so onInit
 * must run first.
 */
package org.raltabex.app.about;

import com.codename1.z.h_2;

import app.demo.IntroForm;
import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.api.UnreachableUrlException;
import org.raltabex.app.settings.Language;
import org.raltabex.app.youtube.YouTubeForm;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.GridList;
import org.raltabex.picker.Logger;

import java.util.ArrayList;
import java.util.List;

public class VideoListController
implements CalendarHost {

    IntroForm context;

    com.codename1.z.k.e resources;

    GridList listContainer;
    /**
     * Set to 2 on tablets and 1 otherwise; addItem pairs items into rows only when it is 2.
     */
    int columnCount;
    /**
     * Padding added between paired cells; it is zero in single-column mode.
     */
    int gutter;

    private List<YouTubeForm> items;
    /**
     * Rows currently added to the grid. Each new load removes them via az and empties the list.
     */
    private List<com.codename1.z.n> components;

    /**
     * Language of the last successful load, compared by reference with the current one in
     * onSelect.
     */
    Language lastSource;

    /**
     * Set when a retry view is shown after a failure. While it is set, onSelect starts no load;
     * ReloadRunnable clears it.
     */
    boolean loading;

    private final Logger log = Logger.forObject(this);

    @Override
    public void onInit(IntroForm parent, com.codename1.z.k.e resources) {

        context = parent;
        this.resources = resources;

        columnCount = context.isTablet() ? 2 : 1;

        // presize our collections
        items = new ArrayList<>(10);
        // With two columns, 10 items fill 5 rows, so the row list gets half the item capacity.
        components = new ArrayList<>(10 / columnCount);

    }

    @Override
    public void bindView(IntroForm parent, com.codename1.z.x view) {

        listContainer = new GridList(components, 4)
                .setLayout((com.codename1.g.d) null);

        listContainer.setColumnFlex(0, true);
        listContainer.setColumnFlex(2, true);

        listContainer.setScrollable(false);

        com.codename1.z.n placeholder = ComponentUtil
                .getFirstChild(parent.getMediaPage(view));
        placeholder.aA().b(placeholder, listContainer, null);
        listContainer.setName(this.getClass().getSimpleName());
        listContainer.a_("White");

        gutter = columnCount == 2
                ? MainApp.getDensity()
                : 0;

    }

    @Override
    public void onSelect(Integer index) {

        Language currentSource = context.getSettings().getLanguage();

        MainController.attachPressTracker(listContainer);

        // Reloads if the grid is empty or the language changed, but never while loading is set.
        // For example, switching language with 6 rows shown still triggers a load.
        if ((listContainer.getItemCount() <= 0 || currentSource != lastSource)
                && !loading) {

            loadVideos(currentSource);

        }

    }

    @Override
    public void onReselect() {

        listContainer.setCell(0, 0, 1, 1, null);

    }

    void loadVideos(Language source) {

        // A new load replaces the videos and rows of an earlier one.
        items.clear();
        components.forEach(com.codename1.z.n::az);
        components.clear();

        // When h_2.f() returns less than 30, the medium thumbnail quality is requested; otherwise
        // the high one is.
        ApiClient.ThumbnailQuality quality = h_2.f() < 30
                ? ApiClient.ThumbnailQuality.MQdefault
                : ApiClient.ThumbnailQuality.HQdefault;

        // The fetch callback receives the blocking view created over the list and starts the
        // request from there.
        ComponentUtil.withBlockingView(listContainer, FetchVideosCallback.create(this, source, quality));

    }

    void addItem(YouTubeForm item) {

        com.codename1.z.n row = null;
        Runnable action = null;

        items.add(item);
        int count = items.size();
        YouTubeForm last;
        com.codename1.z.p cell1;
        com.codename1.z.p cell2;

        // With two columns only even counts produce a row. Item 1 waits, item 2 pairs with item 1,
        // item 3 waits, and so on; a waiting item adds no row.
        if (columnCount == 2) {
            if (count > 1 && count % 2 == 0) {
                // every second item completes a pair with the item before it
                last = items.get(count - 2);
                cell1 = last.getView();
                cell2 = item.getView();

                // pad the inner edge of each cell by the gutter
                com.codename1.z.o.a(new com.codename1.z.n[] { cell1 })
                        .a(0, gutter, 0, 0);

                com.codename1.z.o.a(new com.codename1.z.n[] { cell2 })
                        .a(0, 0, 0, gutter);

                // pair the two cells in one row
                row = com.codename1.z.e.b_2.c(cell1, cell2);

                row.a_("Transparent");

                action = ItemPairRunnable.create(last, item);
            }
        } else { row = item.getView(); action = ItemRunnable.create(item); }

        // row is still null for a waiting item in two-column mode, so nothing reaches the grid
        // yet.
        if (row != null) {

            row.bq().a(new byte[] { 2 });
            row.bq().j(columnCount == 1 ? 1 : 2);
            listContainer.addComponent(row, action);
            components.add(row);

        }

    }

    void handleLoadError(Exception reason) {

        // Unreachable-URL failures are not logged; any other failure is logged as an error.
        if (!(reason instanceof UnreachableUrlException)) {
            log.logError("unexpected video list request failure: " + reason);
        }

        // The retry view is shown only when listContainer.aA() is non-null. loading is set first
        // so that onSelect starts no load before the retry runs ReloadRunnable.
        if (listContainer.aA() != null) {
            loading = true;
            IntroForm.showRetryView(listContainer, ReloadRunnable.create(this));
        }

    }

    @Override
    public com.codename1.z.p getContainer() {
        return listContainer;
    }

    /**
     * The remaining CalendarHost methods delegate to CalendarHostDefaults, passing this
     * controller.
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
    public void onLeave() {
        CalendarHostDefaults.onLeave(this);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public Integer getSelectedIndex() {
        return CalendarHostDefaults.getSelectedIndex(this);
    }

}
