/*
 * Builds and runs a map page for points of interest (POIs): a mapOrSearch pane holding the map and
 * search results, and a dashboardTabs pane, joined by a SplitLayout. The host calls onInit (form,
 * resources, marker icons), then bindView (view), then onSelect, which builds the layout once and
 * starts location tracking; onLeave clears the location listener. The small listener classes in
 * this package hold a PoiMapPage and call its package-private methods and fields: markers and list
 * rows reach showPoi, the search field reaches searchTextChanged, and tab and split events reach
 * selectTab and applySplit. State shared across them is selectedPoi, set by showPoi, and
 * favoritePois, set by RefreshListener.
 */
package org.raltabex.app.about;

import com.codename1.z.f_2;
import com.codename1.z.h_2;
import com.codename1.z.k_2;

import app.demo.IntroForm;
import java.util.ArrayList;
import java.util.List;
import org.raltabex.app.CoachmarkManager;
import org.raltabex.app.MainApp;
import org.raltabex.app.poi.FavoritePois;
import org.raltabex.app.poi.Poi;
import org.raltabex.app.poi.PoiMapController;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.LinearLayoutManager;
import org.raltabex.picker.layout.SplitLayout;

public class PoiMapPage implements CalendarHost {
    /**
     * Split sizes for the home tab (expandedSplit) and the list and favorites tabs
     * (collapsedSplit); both are set in buildLayout and also read by SplitSizeListener.
     */
    String expandedSplit;
    String collapsedSplit;

    private com.codename1.z.k.e resources;
    private IntroForm introForm;
    private com.codename1.z.aa haloIcon;
    private com.codename1.z.aa gmIcon;
    private com.codename1.z.aa clusterIcon;
    private com.codename1.z.ae searchIcon;

    private com.codename1.z.av mapOrSearch;
    private com.codename1.z.ay searchField;
    private com.codename1.z.p searchResultList;
    private com.codename1.z.p mapInfoArea;
    private com.codename1.g.m poiTitleLabel;
    private com.codename1.g.m poiBodyLabel;
    private com.codename1.z.ae poiDistanceLabel;
    /**
     * Created in buildLayout, so it is null before the first onSelect and the methods that use it
     * need the layout to be built.
     */
    PoiMapController mapController;
    com.codename1.z.av dashboardTabs;
    SplitLayout splitLayout;
    /**
     * Assigned only in RefreshListener.run from the controller's POIs; showPoi and the favorites
     * branch of selectTab dereference it, so a controller refresh must have run first.
     */
    FavoritePois favoritePois;
    k_2 favButton;
    // Tab indices of the map/search tabs and the dashboard tabs.
    private final int mapTabIndex = 0;
    private final String mapsApiKey = "YOUR_GOOGLE_MAPS_API_KEY";

    private final int searchTabIndex = 1;
    private final int favoritesTabIndex = 2;
    /**
     * homeTabIndex and listTabIndex match the literal 0 and 1 that SplitSizeListener passes to
     * dashboardTabs.
     */
    private final int homeTabIndex = 0;

    private final int listTabIndex = 1;

    private final com.codename1.z.g.a_2 noBorder = com.codename1.z.g.a_2.g();
    private final com.codename1.z.g.a_2 lightBorder =
            com.codename1.z.g.a_2.f(MainApp.getSmallSpacing(), com.codename1.d.a.a_2.a(214, 214, 214));
    private final com.codename1.z.g.a_2 darkBorder =
            com.codename1.z.g.a_2.f(MainApp.getSmallSpacing(), com.codename1.d.a.a_2.a(147, 147, 147));
    /**
     * Set by bindView and handed to buildLayout from onSelect, so bindView must come before the
     * first onSelect.
     */
    private com.codename1.z.x boundView;
    /**
     * True from onSelect until onLeave; it gates the coachmark and decides whether location
     * tracking is started again.
     */
    private boolean mapVisible;
    /**
     * Null until the first showPoi; the copy, navigate and favorite listeners, onReselect and
     * SplitSizeListener all check it before use.
     */
    Poi selectedPoi = null;
    /**
     * Read by TabChangeListener: while false, tab changes do not run selectTab, which lets
     * selectTab and SplitSizeListener change tabs without re-entering selectTab.
     */
    boolean tabChangeEnabled = true;
    /**
     * Keeps buildLayout to one completed run although onSelect calls it on every selection.
     */
    private boolean built = false;

    public PoiMapPage() {
    }

    @Override
    public void onInit(IntroForm form, com.codename1.z.k.e res) {
        this.haloIcon = res.e("poi_halka.png");
        this.gmIcon = res.e("poi_gm.png");
        this.clusterIcon = res.e("poi_cluster.png");
        this.introForm = form;
        this.resources = res;
    }

    @Override
    public void bindView(IntroForm form, com.codename1.z.x view) {
        this.boundView = view;
    }

    /**
     * Looks up the named components of the map page, puts the controller's map in place of
     * MapContainer, lays out the info area and tab buttons, creates the SplitLayout between
     * mapOrSearch and dashboardTabs and wires the listeners. It needs onInit to have set introForm
     * and the three icons.
     */
    private void buildLayout(com.codename1.z.x view) {
        if (!built) {
            // The first child of the form's map page becomes contentRoot and is passed to
            // ComponentUtil.removeComponent before the controller is built on it.
            com.codename1.z.p contentRoot = (com.codename1.z.p)((com.codename1.z.k.b_2) introForm.getMapPage(view)).z(0);
            ComponentUtil.removeComponent(contentRoot);
            this.mapController = new PoiMapController(
                    new com.codename1.l.f(mapsApiKey, true),
                    contentRoot,
                    haloIcon, gmIcon, clusterIcon);
            // Set before initialize, so any refresh the controller runs from then on reaches
            // RefreshListener, which loads favoritePois.
            this.mapController.setRefreshListener(RefreshListener.create(this));
            this.mapController.initialize(introForm.getSettings().getLanguage());
            com.codename1.z.p contentLayer = (com.codename1.z.p)contentRoot.z(0);
            com.codename1.z.p searchArea = (com.codename1.z.p)ComponentUtil.findComponent(contentRoot, "SearchArea");
            mapOrSearch = (com.codename1.z.av)ComponentUtil.findComponent(contentLayer, "MapOrSearch");
            searchResultList = (com.codename1.z.p)ComponentUtil.findComponentDeep(mapOrSearch, "SearchResultList", true);
            // The component named MapContainer is swapped in place for the controller's map,
            // inside the same mapOrSearch tabs that hold SearchResultList.
            ComponentUtil.swapInPlace(ComponentUtil.findComponentDeep(mapOrSearch, "MapContainer", true), mapController.getMap());
            com.codename1.z.p dashboard = (com.codename1.z.p)ComponentUtil.findComponent(contentLayer, "Dashboard");
            this.dashboardTabs = (com.codename1.z.av)ComponentUtil.findComponent(dashboard, "DashboardTabs");
            f_2 currentPosBtn = (f_2)ComponentUtil.findComponent(searchArea, "CurrentPosButton");
            searchIcon = (com.codename1.z.ae)ComponentUtil.findComponent(searchArea, "SearchIcon");
            searchField = (com.codename1.z.ay)ComponentUtil.findComponent(searchArea, "SearchTextField");
            mapInfoArea = (com.codename1.z.p)ComponentUtil.findComponentDeep(dashboardTabs, "MapInfoArea", true);
            com.codename1.z.p infoArea = (com.codename1.z.p)ComponentUtil.findComponent(mapInfoArea, "PoiInfoArea");
            com.codename1.z.p infoTextArea = (com.codename1.z.p)ComponentUtil.findComponent(infoArea, "InfoTextArea");
            poiTitleLabel = (com.codename1.g.m)ComponentUtil.findComponent(infoTextArea, "PoiInfoTitle");
            poiBodyLabel = (com.codename1.g.m)ComponentUtil.findComponent(infoTextArea, "PoiInfoBody");
            com.codename1.z.p addInfoArea = (com.codename1.z.p)ComponentUtil.findComponent(mapInfoArea, "AdditionalInfoArea");
            com.codename1.z.p poiDistancePanel = (com.codename1.z.p)ComponentUtil.findComponent(addInfoArea, "PoiDistanceArea");
            poiDistanceLabel  = (com.codename1.z.ae)ComponentUtil.findComponent(poiDistancePanel, "PoiDistance");
            f_2 navBtn = (f_2)ComponentUtil.findComponentDeep(addInfoArea, "NavigateToButton", true);
            com.codename1.g.m controlLabel = (com.codename1.g.m)ComponentUtil.findComponentDeep(addInfoArea, "ControlLabel", true);
            fitLabelWidth(controlLabel);
            infoTextArea.r(false);
            if (h_2.f() >= 60) {
            }
            // Shrink the navigation icon to 55% of its width.
            com.codename1.z.aa navBtnIcon = navBtn.i();
            // For example, if r() returns 40, b is called with (int)(40 * 0.55) = 22.
            navBtn.a(navBtnIcon.b((int)(navBtnIcon.r() * 0.55)));
            // The distance panel is passed through WrapScrollableMapper, which wraps it with
            // ComponentUtil.wrapScrollable.
            ComponentUtil.mapComponent(poiDistancePanel, WrapScrollableMapper.instance());

            mapOrSearch.d(false);
            mapOrSearch.e(false);
            mapOrSearch.C();
            dashboardTabs.d(false);
            dashboardTabs.e(false);
            dashboardTabs.b("MapViewTabButton");
            com.codename1.z.p tabButtonContainer = dashboardTabs.B();
            tabButtonContainer.N(false);
            // Each button in the tab button container gets the same MapViewTabButton string that
            // dashboardTabs.b received above.
            for(com.codename1.z.n tabButton : tabButtonContainer) {
                tabButton.a_("MapViewTabButton");
            }
            LinearLayoutManager poiAreaLayout = new LinearLayoutManager(0);
            favButton = (k_2)ComponentUtil.findComponent(infoArea, "FavButton");
            com.codename1.z.p infoTextPanel = (com.codename1.z.p)ComponentUtil.findComponent(infoArea, "InfoTextArea");
            favButton.s("");
            favButton.a(com.codename1.z.w.a('\ue83a', favButton.bq()));
            favButton.d(com.codename1.z.w.a('\ue838', favButton.bp()));
            poiAreaLayout.setWeight(favButton, -1).setVerticalBehavior(favButton, 1)
                    .setWeight(infoTextPanel, 30).setVerticalBehavior(infoTextPanel, 1);

            infoArea.a(poiAreaLayout);
            infoArea.ce();
            com.codename1.z.j.e tabLayout = new com.codename1.z.j.e(1, 3);
            tabLayout.a(tabLayout.i().e(0), tabButtonContainer.z(0), tabButtonContainer);
            tabLayout.a(tabLayout.i().e(50), tabButtonContainer.z(1), tabButtonContainer);
            tabLayout.a(tabLayout.i().e(50), tabButtonContainer.z(2), tabButtonContainer);
            tabButtonContainer.a(tabLayout);
            LinearLayoutManager mapInfoLayout = new LinearLayoutManager(0);
            // With weights 559 and 330, infoArea and addInfoArea get roughly 63 and 37 percent of
            // the total of 889.
            mapInfoLayout.setWeight(infoArea, 559);
            mapInfoLayout.setWeight(addInfoArea, 330);
            mapInfoArea.a(mapInfoLayout);

            com.codename1.z.o.a(new com.codename1.z.n[]{this.favButton}).c().k(0).a(0f, 1f, 0f, 0f);
            com.codename1.z.o.a(new com.codename1.z.n[]{searchArea}).c().a(com.codename1.z.g.a_2.a(lightBorder, lightBorder, noBorder, noBorder));
            com.codename1.z.o.a(new com.codename1.z.n[]{tabButtonContainer}).c().a(1f, 0f).a(com.codename1.z.g.a_2.a(noBorder, darkBorder, noBorder, noBorder));
            com.codename1.z.o.a(new com.codename1.z.n[]{addInfoArea}).c().a(com.codename1.z.g.a_2.a(noBorder, noBorder, darkBorder, noBorder));
            com.codename1.z.o.a(new com.codename1.z.n[]{poiDistancePanel.aA()}).c().a(com.codename1.z.g.a_2.a(noBorder, darkBorder, noBorder, noBorder));
            mapOrSearch.az();
            dashboard.az();
            dashboardTabs.az();
            // Small screens get a fixed pixel split, larger ones percentage splits.
            int contentHeight = contentLayer.ao();
            final int panelThreshold = 500;
            int maxPercentage = 44;
            final int minPercentage = 56;
            final int maxFixedPercentage = 40;
            // For example, contentHeight 1000 gives 0.44 * 1000 = 440, below 500, so both splits
            // become 1000 - 500 = 500px; contentHeight 1200 gives 528, so expandedSplit is 56% and
            // collapsedSplit 40%. The switch lies between heights 1136 and 1137.
            if ((maxPercentage / 100.0 * contentHeight) < panelThreshold) {
                expandedSplit = contentHeight - panelThreshold + "px";
                collapsedSplit = expandedSplit;
            } else {
                expandedSplit = minPercentage + "%";
                collapsedSplit = maxFixedPercentage + "%";
            }
            final SplitLayout.Config splitConfig = new SplitLayout.Config(
                1,
                "0%",
                expandedSplit,
                "100%"
            ).withAnimated(false);
            splitLayout = new SplitLayout(splitConfig, mapOrSearch, dashboardTabs);
            SplitLayout.Pane pane = splitLayout.getPane();
            com.codename1.z.o.a(new com.codename1.z.n[]{pane}).c().a(com.codename1.z.g.a_2.a(lightBorder, noBorder, noBorder, noBorder));
            contentLayer.a(splitLayout);
            contentRoot.ce();

            // Computed only after the split layout is attached and contentRoot.ce() has run; for
            // example 800 - 60 - 20 gives an initial size of 720px. This local pixel value is
            // separate from the collapsedSplit field.
            int splitSize = splitLayout.an() - tabButtonContainer.an() -
                pane.ao();
            String collapsedSplitStr = splitSize + "px";
            splitLayout.setInitialSize(collapsedSplitStr);
            splitLayout.apply();

            currentPosBtn.a(RecenterListener.create(this));
            this.mapController.setMarkerClickListener(PoiMarkerClickCallback.create(this));
            // This listener's a callback re-runs the search, and SearchFieldListener below does
            // the same on key callbacks, so both paths go through searchTextChanged.
            searchField.a(
                new com.codename1.z.b.g() {
                    @Override
                    public void a(com.codename1.z.n cmp) {
                        searchTextChanged();
                    }

                    @Override
                    public void b(com.codename1.z.n cmp) {

                    }
                }
            );
            searchField.a(SearchFieldListener.create(this));

            // The copy button is created here, added to infoTextArea, and calls copyPoiToClipboard
            // through CopyPoiListener.
            f_2 copyBtn = new f_2("copy");
            copyBtn.b(CopyPoiListener.create(this));
            infoTextArea.v(copyBtn);
            navBtn.a(NavigateListener.create(this));
            favButton.a(FavoriteToggleListener.create(this));

            // The time holder starts at the build time, so SplitSizeListener ignores size events
            // for the first 500 ms; the null value holder means the next handled event starts a
            // drag.
            final Holder lastSplitSizeTime = Holder.of(System.currentTimeMillis());
            final Holder prevSplitSize = Holder.of(null);
            pane.addSizeListener(
                SplitSizeListener.create(this, lastSplitSizeTime, prevSplitSize, pane)
            );
            // TabChangeListener calls selectTab only while tabChangeEnabled is true.
            dashboardTabs.a(
                TabChangeListener.create(this)
            );
            // Set last, so a build that throws before this point runs again on the next onSelect.
            built = true;
        }
    }

    /**
     * Adjusts the split and fills list content for the given tab index; with setActive it first
     * passes index to dashboardTabs.m. tabChangeEnabled is cleared during the call so
     * TabChangeListener does not call selectTab again, and the saved value is restored at the end
     * rather than true, so a caller that had cleared it keeps it cleared.
     */
    void selectTab(int index, boolean setActive) {
        boolean tabChangeEnabled = this.tabChangeEnabled;
        this.tabChangeEnabled = false;

        if (setActive) {
            dashboardTabs.m(index);
        }
        String newSplitSize = index == homeTabIndex ?
            expandedSplit : collapsedSplit;
        // Tab 0 uses expandedSplit, tabs 1 and 2 collapsedSplit. The split is applied when the
        // layout is expanded or the size differs; on small screens both sizes are equal, so
        // switching tabs changes nothing unless the layout is expanded.
        if (splitLayout.isExpanded() || !newSplitSize.equals(splitLayout.getSplitSize())) {
            applySplit(splitLayout, newSplitSize);
        }

        com.codename1.z.p container = (com.codename1.z.p)dashboardTabs.l(index);

        // The list tab is filled once, the favorites tab on every selection.
        if (container.cl() <= 0 && index == listTabIndex) {
            // Both the list and the favorites tab use the no_fav_pois_available key for their
            // empty message.
            populateList(container, mapController.getVisiblePois(), true, "no_fav_pois_available");
        } else if (index == favoritesTabIndex) {
            populateList(container,
                    favoritePois.getFavorites(),
                    true,
                    "no_fav_pois_available");
        }
        mapInfoArea.W();
        this.tabChangeEnabled = tabChangeEnabled;
    }

    /**
     * Used by selectTab and SplitSizeListener; sets the new split size and then a 300 ms animation
     * duration on the given layout.
     */
    void applySplit(SplitLayout splitLayout, String newSplitSize) {
        splitLayout.setSplitSize(newSplitSize);
        splitLayout.setAnimationDuration(300);
    }

    /**
     * Splits the label text on line breaks and then on spaces, measures each word with
     * label.bq().l().n and keeps the largest value, so the widest single word decides the value
     * passed to b_. For example, words measuring 30, 52 and 41 give maxWidth 52;
     * MainApp.getDensity() is added on top only when h_2.f() is above 50.
     */
    private void fitLabelWidth(com.codename1.g.m label) {
        List<String> strings = new ArrayList<String>();
        for(String line : com.codename1.aa.n.b(label.t(), '\n')) {
            strings.addAll(com.codename1.aa.n.b(line, ' '));
        }
        int maxWidth = 0;
        for(String s : strings) {
            maxWidth = Math.max(maxWidth, label.bq().l().n(s));
        }
        label.b_(label.h().al() - label.am() + maxWidth +
                (h_2.f() > 50 ? MainApp.getDensity() : 0));
    }

    /**
     * Called from both search field listeners: empty text returns mapOrSearch to the map tab, any
     * other text, including only spaces, runs a search and fills searchResultList.
     */
    final void searchTextChanged() {
        String searchText = searchField.t();
        if (searchText.isEmpty()) {
            showMapView();
        } else {
            searchPois(searchText);
        }
    }

    /**
     * Calls m(searchTabIndex) only when mapOrSearch.w() differs from it, then fills
     * searchResultList without the scroll wrapper, showing no_search_matches when nothing matches.
     */
    private void searchPois(String searchText) {
        if (mapOrSearch.w() != searchTabIndex) {
            mapOrSearch.m(searchTabIndex);
        }
        List<Poi> pois = mapController.search(searchText);
        populateList(searchResultList, pois, false, "no_search_matches");
    }

    private void showMapView() {
        if (mapOrSearch.w() != mapTabIndex) {
            mapOrSearch.m(mapTabIndex);
        }
    }

    /**
     * Styles a container once: the styled property marks it, so repeated populateList calls on the
     * same container skip the style call.
     */
    private void styleRow(com.codename1.z.p row) {
        if (row.v("styled") == null) {
            com.codename1.z.o.a(new com.codename1.z.n[]{row}).c().a(2f, 2f);
            row.b("styled", true);
        }
    }

    /**
     * Fills the info area from poi, sets the favorite button from favoritePois, records
     * selectedPoi and moves the map. centerMap is true for marker clicks, which pan and run
     * selectTab for the home tab, and false for list rows, which call moveTo with (int)
     * getMap().q(). It ends on mapOrSearch's map tab through showMapView.
     */
    void showPoi(Poi poi, boolean centerMap) {
        // tabChangeEnabled is left on here, so any tab-change event from this call runs selectTab
        // through TabChangeListener.
        if (dashboardTabs.w() != homeTabIndex) {
            dashboardTabs.m(homeTabIndex);
        }
        poiTitleLabel.s(poi.title.P_());
        poiBodyLabel.s(poi.getDetailText());
        poiDistanceLabel.s(poi.getDistanceText());
        favButton.h(favoritePois.contains(poi));
        this.selectedPoi = poi;
        if (searchField.bE()) {
            searchField.cq();
        }

        com.codename1.o.c_2 coord = new com.codename1.o.c_2(
            poi.latitude.P_().floatValue(), poi.longitude.P_().floatValue()
        );
        if (centerMap) {
            this.mapController.panTo(coord);
            selectTab(homeTabIndex, true);
        } else {
            mapController.moveTo(coord, (int) mapController.getMap().q());
        }

        showMapView();
    }

    /**
     * Sorts pois with Poi.sortByDistance, then builds one row per POI. With useScrollable the rows
     * go into a new panel that is wrapped by ComponentUtil.wrapScrollable and placed at Center of
     * container; without it they are added straight to container. An empty list yields a single
     * MapViewMessage label holding emptyMsgKey.
     */
    private void populateList(com.codename1.z.p container, List<Poi> pois, boolean useScrollable, String emptyMsgKey) {
        Poi.sortByDistance(pois);
        container.n();
        styleRow(container);
        com.codename1.z.p listPanel = useScrollable ?
            com.codename1.z.e.b_2.a(new com.codename1.z.n[0]) : container;
        listPanel.O(true);
        listPanel.r(false);
        ComponentUtil.padToCenter(listPanel, MainApp.getScaledWidth());
        com.codename1.z.g.a_2 dividerBorder = com.codename1.z.g.a_2.a(
            noBorder, darkBorder, noBorder, noBorder
        );
        int count = pois.size();
        int i = 0;
        for(Poi poi : pois) {
            com.codename1.z.p row = createPoiRow(poi);
            com.codename1.z.o s = com.codename1.z.o.a(new com.codename1.z.n[]{row}).c().a(1f, 0f);
            i++;
            // Every row but the last gets a divider.
            if (i < count) {
                s.a(dividerBorder);
            }
            listPanel.u(row);
        }
        if (count == 0) {
            listPanel.u(
                new com.codename1.z.ae(
                    emptyMsgKey, "MapViewMessage"));
        }
        if (useScrollable) {
            container.a((Object)"Center", (com.codename1.z.n) ComponentUtil.wrapScrollable(listPanel));
        }
        container.ce();
    }

    /**
     * Called from onSelect and RefreshListener; shows the coachmark at the list tab button only
     * when the controller has POIs and the page is visible, so a refresh while the page is hidden
     * shows nothing.
     */
    final void showMapCoachmark() {
        com.codename1.z.n tabButton = dashboardTabs.B().z(listTabIndex);
        if (mapController.hasPois() && mapVisible) {
            CoachmarkManager.showCoachmark("coachmark_map",
                    tabButton, "coachmark_map");
        }
    }

    /**
     * Builds the layout on the first selection, marks the map visible and, when the controller has
     * no POIs yet, moves to the current coordinate. Tracking and the coachmark start only on a
     * change from hidden to visible, so a repeated onSelect without onLeave does not start them
     * twice.
     */
    @Override
    public void onSelect(Integer previousIndex) {
        boolean prevMapVisible = mapVisible;
        buildLayout(boundView);
        mapVisible = true;
        if (!mapController.hasPois()) {
            mapController.moveTo(mapController.getCurrentCoord());
        }

        if (!prevMapVisible) {
            mapController.startLocationTracking();
            showMapCoachmark();
        }
    }

    /**
     * Runs when the tab is left: removes the location listener; onSelect starts tracking again the
     * next time the page becomes visible.
     */
    @Override
    public void onLeave() {
        com.codename1.location.f.getLocationManager().setLocationListener(null);
        mapVisible = false;
    }

    /**
     * Runs when the tab is tapped again: with a POI shown and another tab active, this returns to
     * the home tab; otherwise it expands the split. It needs buildLayout to have run, as
     * splitLayout and dashboardTabs are set only there.
     */
    @Override
    public void onReselect() {
        if (selectedPoi != null && dashboardTabs.w() != homeTabIndex) {
            dashboardTabs.m(homeTabIndex);
        } else {
            splitLayout.setExpanded(true);
        }

    }

    /**
     * Marker clicks go through showPoi with centerMap true, which pans the map and runs selectTab
     * for the home tab.
     */
    void onPoiMarkerClicked(com.codename1.z.aa cmp, Poi poi) {
        showPoi(poi, true);
    }

    /**
     * Copies title and detail on two lines. Does nothing until showPoi has set selectedPoi.
     */
    final void copyPoiToClipboard() {
        if (selectedPoi == null) {
            return;
        }
        // For example, title Museum and detail Open daily give the text Museum, a line break, then
        // Open daily.
        String text = selectedPoi.title.P_() + "\n" +
            selectedPoi.getDetailText();
        com.codename1.z.s.c().d((Object) text);
        com.codename1.g.q.a("copiedToClipboard", '\ue88f', 700);
    }

    /**
     * Does nothing while the controller has no current coordinate.
     */
    final void recenterMap() {
        if (this.mapController.getCurrentCoord() != null) {
            this.mapController.moveTo(mapController.getCurrentCoord());
        }
    }

    /**
     * Reads the POI coordinates as floats and hands them to navigateTo.
     */
    static void openMapsNavigation(Poi poi) {
        navigateTo(
                poi.latitude.P_().floatValue(),
                poi.longitude.P_().floatValue()
        );
    }

    /**
     * Builds a maps URL with the destination written as lat,lng after daddr and an empty ll
     * parameter; for example 48.1 and 11.5 give daddr=48.1,11.5. The URL is passed to
     * com.codename1.z.s.c().b.
     */
    public static void navigateTo(float lat, float lng) {
        String url = "https://maps.google.com/maps?daddr=" + lat + "," + lng + "&ll=";
        com.codename1.z.s.c().b(url);
    }

    /**
     * The CalendarHost methods from here on all delegate to CalendarHostDefaults with this page.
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

    /**
     * Builds one list row: the title with zip code and city below it, the distance label, and a
     * row-wide button whose PoiTapListener carries this poi, so a tap calls showPoi(poi, false).
     * For example, zip code 12345 and city Springfield give the subtitle 12345 Springfield.
     */
    private com.codename1.z.p createPoiRow(Poi poi) {
        com.codename1.z.ae titleLabel = new com.codename1.z.ae(poi.title.P_(), "PoiEntryTitle");
        com.codename1.z.ae distanceLabel = new com.codename1.z.ae(poi.distanceText.P_(), "PoiEntryDistance");
        com.codename1.z.ae poiLocationLabel = new com.codename1.z.ae(poi.zipCode.P_() + " " + poi.city.P_(), "PoiEntrySubtitle");
        ComponentUtil.setPaddingStyle(poiLocationLabel, 0, (byte)0, 0f);

        ComponentUtil.setPaddingStyle(poiLocationLabel, 2, (byte)0, 0f);
        com.codename1.z.p titlePane = com.codename1.z.e.b_2.a(titleLabel, poiLocationLabel);

        com.codename1.z.p row = com.codename1.z.e.a_2.a((com.codename1.z.n) titlePane,
                (com.codename1.z.n) distanceLabel, (com.codename1.z.n) null);
        row.a_("Transparent");
        // Invisible button covering the row so that the whole row reacts to taps.
        f_2 rowButton = new f_2(
                com.codename1.z.m.a("",
                        null, PoiTapListener.create(this, poi)
                )
        );
        rowButton.H(true);
        row.a((Object) "South", (com.codename1.z.n) rowButton);
        row.v(rowButton);
        return row;
    }
}
