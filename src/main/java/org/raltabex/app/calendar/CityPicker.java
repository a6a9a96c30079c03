/*
 * Lets the user pick a city either from cities near the device's location or from the full city
 * list, with a search field that filters the full list by accent-insensitive name prefix.
 * initialize wires the two view buttons and the search field onto a page supplied by the
 * IntroForm, and toggleView chooses the nearby view once any location has arrived and the full
 * view otherwise. Each list is fetched from ApiClient under a blocking view the first time it is
 * shown, turned into City objects and kept in nearbyCities or allCities. A failed fetch stores a
 * retry action in pendingAction that repeats the same load. Every display rebuilds the list
 * component and registers a handler that reports the chosen city's id and name to
 * selectionCallback.
 */
package org.raltabex.app.calendar;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.codename1.location.Location;
import com.codename1.location.LocationListener;
import com.codename1.location.LocationManager;
import com.codename1.o.c_2;
import com.codename1.v.f;
import com.codename1.v.m;
import com.codename1.v.o;
import com.codename1.z.ae;
import com.codename1.z.ag;
import com.codename1.z.ao;
import com.codename1.z.ay;
import com.codename1.z.n;
import com.codename1.z.p;
import org.raltabex.app.MainController;
import app.demo.IntroForm;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.api.DeferredResult.DeferredException;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Logger;
import org.raltabex.callback.BiCallback;

public class CityPicker implements m, LocationListener {

    private IntroForm app;
    private com.codename1.z.k.e resources;
    BiCallback<Integer, String> selectionCallback;
    /**
     * Null until the first locationUpdated call; toggleView uses null to fall back to the full
     * list.
     */
    private c_2 location;
    private p contentForm;
    ag cityList;
    ay searchField;
    private ao nearbyButton;
    private ao allCitiesButton;
    /**
     * Replaced on each scheduleLocationRetry; the retry view's lambda reads this field when
     * clicked, so it runs the most recent load.
     */
    Runnable pendingAction;
    final Logger logger = Logger.forObject(this);
    public f<City, CityPicker> nearbyCities = new f<>("CityEntry", City.class);
    public f<City, CityPicker> allCities = new f<>("allCitiesList", City.class);
    /**
     * Cleared and refilled from allCities on every search-field change.
     */
    public f<City, CityPicker> filteredCities = new f<>("cl");
    private final CitySelectionModel selectionModel = new CitySelectionModel(this, "SelectLocation", allCities, nearbyCities, filteredCities);
    final AppSettings session;

    public void setSelectionCallback(BiCallback<Integer, String> selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    /**
     * Enabling registers this picker and feeds the current location at once, so location can be
     * set before the first update; an IOException leaves location unchanged. Disabling only
     * unregisters, and location keeps its last value.
     */
    public void setLocationTracking(boolean enabled) {
        if (enabled) {
            LocationManager.getLocationManager().setLocationListener(this);
            try {
                locationUpdated(LocationManager.getLocationManager().getCurrentLocation());
            } catch (IOException ex) {
            }
        } else {
            LocationManager.getLocationManager().setLocationListener(null);
        }
    }

    public CityPicker(AppSettings settings) {
        session = settings;
    }

    @Override
    public o a() {
        return selectionModel;
    }

    /**
     * Must run before any display method, because contentForm, resources and searchField are set
     * only here.
     */
    public void initialize(IntroForm mainController, com.codename1.z.k.e resources, final p f) {
        this.resources = resources;
        app = mainController;
        this.contentForm = app.getLocationSelectionPage(f);
        p gridTitleArea = this.app.getVakitOptionsBar(f);
        com.codename1.z.e.e lay = (com.codename1.z.e.e) gridTitleArea.i();
        nearbyButton = this.app.getSelectListButton(f);
        allCitiesButton = this.app.getSelectCityButton(f);
        ae separator = this.app.getSeparator(f);

        lay.a(separator, "auto").a(nearbyButton, "auto").d(nearbyButton, separator, 1).a(allCitiesButton, "auto").c(allCitiesButton, separator, 1);
        nearbyButton.a((com.codename1.z.b.a_2 ev) -> {
            gridTitleArea.ce();
            toggleView();
        });
        allCitiesButton.a((com.codename1.z.b.a_2 ev) -> {
            gridTitleArea.ce();
            showAllCities();
        });

        searchField = this.app.getSearchField(f);

        searchField.s("");
        // Rebuilds filteredCities from scratch on each change, matching only against allCities, so
        // before the full list has loaded every query yields nothing.
        searchField.a((int type, int index) -> {
            filteredCities.c();
            String q = searchField.t().trim();
            // a query of the form "*test*<number>" shows a single test entry
            if (q.startsWith("*test*")) {
                // For example "*test*42" yields one entry with id Integer.MIN_VALUE and name "TEST
                // > 42"; "*test*abc" fails to parse and leaves the list empty.
                try {
                    int val = Integer.parseInt(FormatUtil.substringAfter(q, "*test*"));
                    City c = new City();
                    c.id.a(Integer.MIN_VALUE).name.a("TEST > " + val);
                    filteredCities.a(c);
                } catch (NumberFormatException ex) {
                }
            } else {
                for (City c : allCities) {
                    if (FormatUtil.startsWithIgnoreAccents(c.name.P_(), q, true)) {
                        filteredCities.a(c);
                    }
                }
            }
            refreshCityList(filteredCities, true);
        });

        // Creates an initial empty cityList so later refreshes and handlers never find it null.
        rebuildCityList();

        gridTitleArea.aA().ce();

        contentForm.ce();
    }

    /**
     * The result is cast to a list of maps; on an error the failure is logged, the blocking view
     * dismissed and a retry scheduled with the same location object. An exception thrown
     * synchronously also schedules that retry.
     */
    private void loadNearbyCities(c_2 location) {
        try {
            ComponentUtil.withBlockingView(contentForm, v -> {
                ApiClient.getNearestPrayerTimesCities(session.getLanguage(), location)
                        .onSuccess(result -> {
                            // Appends to nearbyCities without clearing it first.
                            populateCities((List<Map>) result, nearbyCities, false);
                            v.dismiss();
                        })
                        .onError(ex -> {
                            logger.logThrowable((DeferredException) ex);
                            v.dismiss();
                            scheduleLocationRetry(location);
                        });
            });
        } catch (Exception ex) {
            scheduleLocationRetry(location);
        }
    }

    /**
     * Unlike the nearby load, errors here are not logged; the retry is scheduled with a null
     * location, which means reload the full list.
     */
    final void loadAllCities() {
        try {
            ComponentUtil.withBlockingView(contentForm, v -> {
                ApiClient.getPrayerTimesCities(session.getLanguage())
                        .onSuccess(result -> {
                            populateCities((List<Map>) result, allCities, true);
                            v.dismiss();
                        })
                        .onError(ex -> {
                            v.dismiss();
                            scheduleLocationRetry(null);
                        });
            });
        } catch (Exception ex) {
            scheduleLocationRetry(null);
        }
    }

    /**
     * Each map fills a new City through city.a().a(map) and is appended to target in server order,
     * then the whole target is redisplayed.
     */
    private void populateCities(List<Map> result, f<City, CityPicker> target, boolean clear) {
        for (Map map : result) {
            City city = new City();
            city.a().a(map);
            target.a(city);
        }
        refreshCityList(target, clear);
    }

    /**
     * Always discards and recreates cityList first, so repeated calls never stack rows from
     * earlier lists. A distance of 3.5 becomes "3.5 km".
     */
    final void refreshCityList(f<City, CityPicker> cityEntries, boolean clear) {
        rebuildCityList();

        for (City entry : cityEntries) {
            String cityName = entry.name.P_();
            Double distance = entry.distanceInKm.P_();
            String distStr = distance == null ? null : distance + " km";

            HashMap map = new HashMap();
            map.put("NameLabel", cityName);
            map.put("DistLabel", distStr);
            // With no distance, DistLabel is replaced by the image resource "flag_" + displayName
            // + ".png".
            if (distStr == null || distStr.equals("")) {
                String displayName = entry.getDisplayName();
                map.put("DistLabel", resources.e(("flag_" + displayName + ".png")));
            }
            cityList.d(map);
        }

        // The handler maps cityList.G() back into cityEntries, which relies on rows being added in
        // cityEntries order as the loop above does; without a callback, selections are ignored.
        cityList.a((com.codename1.z.b.a_2 ev) -> {
            if (selectionCallback != null) {
                City cityEntry = cityEntries.a(cityList.G());
                selectionCallback.accept(cityEntry.id.P_(), cityEntry.name.P_());
            }
        });
    }

    /**
     * Calls az() on the previous instance before replacing it, then builds the new list from the
     * "CityListEntry" template and places it in contentForm's "Center"; app and resources must
     * already be set.
     */
    private void rebuildCityList() {
        if (cityList != null) {
            cityList.az();
        }
        cityList = new ag<>();
        MainController.addToSlot(cityList);
        cityList.a(new com.codename1.z.f.e(createEntryRenderer(), createEntryRenderer()));
        cityList.r(false);
        contentForm.b((Object) "Center", cityList);
    }

    private n createEntryRenderer() {
        return app.a(resources, "CityListEntry");
    }

    /**
     * Fetches only while nearbyCities is empty, so once loaded the list is not refetched when the
     * location later moves.
     */
    private void showNearbyCities() {
        searchField.H(true);
        searchField.aA().C(200);
        if (nearbyCities.d() > 0) {
            refreshCityList(nearbyCities, false);
        } else {
            loadNearbyCities(location);
        }
    }

    /**
     * Clears the search text before showing the list; the full list is fetched only while
     * allCities is empty.
     */
    final void showAllCities() {
        searchField.H(false);
        searchField.aA().C(200);
        searchField.s("");
        if (allCities.d() > 0) {
            refreshCityList(allCities, true);
        } else {
            loadAllCities();
        }
    }

    /**
     * Chooses the view by whether any location has been received, and calls O(true) on the
     * matching button.
     */
    public void toggleView() {
        if (location != null) {
            showNearbyCities();
            nearbyButton.O(true);
        } else {
            showAllCities();
            allCitiesButton.O(true);
        }

    }

    /**
     * Creates the c_2 on the first update and afterwards changes that same object in place, so a
     * retry that captured it uses the latest coordinates.
     */
    @Override
    public void locationUpdated(Location le) {
        if (location == null) {
            location = new c_2(le.a(), le.b());
        } else {
            location.b(le.a());
            location.a(le.b());
        }
    }

    /**
     * A null location means reload the full list. The retry view is shown only when
     * contentForm.aA() is non-null; otherwise the action is only stored.
     */
    final void scheduleLocationRetry(c_2 location) {
        pendingAction = () -> {
            if (location == null) {
                loadAllCities();
            } else {
                loadNearbyCities(location);
            }
        };
        if (contentForm.aA() != null) {
            IntroForm.showRetryView(contentForm, () -> pendingAction.run());
        }
    }

    /**
     * Provider state changes are ignored; location keeps its last value.
     */
    @Override
    public void providerStateChanged(int state) {
    }

}
