/*
 * Drives a map of points of interest around the user's position. initialize must run first,
 * because it creates the blocking view that the first location fix dismisses.
 * startLocationTracking then feeds locations into the listener method a(location), which keeps
 * currentCoord and calls refreshMarkers on the first fix. That request ends in
 * LoadSuccessCallback, which fills pois and visiblePois and calls addMarkers and moveTo, or in
 * LoadFailureCallback, which schedules a retry through RefreshTask. The package-private fields are
 * shared with those callbacks, and search and the getters read the same lists.
 */
package org.raltabex.app.poi;

import com.codename1.z.aa;
import com.codename1.z.ae;
import com.codename1.z.p;
import com.codename1.z.u;

import app.demo.IntroForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.raltabex.app.api.ApiClient;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.ComponentUtil.BlockingView;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.callback.BiCallback;

public class PoiMapController implements com.codename1.location.e {

    private boolean initialized;

    final Logger log = Logger.forObject(this);

    private final com.codename1.l.f map;
    private final aa markerIcon;
    private final aa selectedMarkerIcon;
    private final com.codename1.location.f locationManager;
    private final p context;
    /**
     * Null until the first location arrives. refreshMarkers reads it without a check, so it must
     * not run before then.
     */
    com.codename1.o.c_2 currentCoord = null;
    private boolean hasFix = false;

    private final Comparator<Poi> sortOrder = LatitudeComparator.getInstance();
    final List<Poi> pois;
    final List<Poi> visiblePois;
    private Language searchLanguage;
    private final ae statusLabel;
    private BlockingView progress;

    BiCallback<aa, Poi> markerClickListener;
    private Runnable refreshListener;

    public PoiMapController(com.codename1.l.f map, p context, aa poiIcon, aa selectedPoi,aa locationIcon) {
        this.context = context;
        this.map = map;
        this.markerIcon = poiIcon;
        this.selectedMarkerIcon = selectedPoi;
        this.locationManager = com.codename1.location.f.getLocationManager();
        this.pois = new ArrayList<>();
        this.visiblePois = new ArrayList<>();
        this.map.a(true);
        this.map.c(false);
        this.statusLabel = new ae("0%", "Font_OpenSansLightSmall");
        this.statusLabel.a_(false);

        // When map.a is true, a current-location symbol is added with a fill color and a radius of
        // 16.
        if (this.map.a) {
            final u currentLocationSymbol = u.a(locationIcon, false);
            int circleRadius = 16;
            int fillColor = com.codename1.d.a.a_2.a(255, 0, 153, 119);
            this.map.a(new com.codename1.l.f.b_2(currentLocationSymbol, Integer.valueOf(fillColor), Integer.valueOf(circleRadius)));
        }
    }

    public com.codename1.l.f getMap() {
        return map;
    }

    public void initialize(Language searchLanguage) {
        // Repeated calls are ignored, so the first searchLanguage and the first blocking view are
        // kept.
        if (!initialized) {
            this.progress = ComponentUtil.blockingView(context);

            boolean gpsDetectionSupported = locationManager.isGPSDetectionSupported();
            boolean gpsEnabled = gpsDetectionSupported && locationManager.isGPSEnabled();

            // Only GPS detection that is supported but disabled gives "gpsRequired". Unsupported
            // detection and enabled GPS both give "compassGpsMissing".
            String message = ( gpsDetectionSupported && !gpsEnabled )? "gpsRequired":"compassGpsMissing";
            progress.setMessage(message);

            this.searchLanguage = searchLanguage;
            this.initialized = true;
        }
    }

    public void refreshMarkers() {

        // Each request gets its own blocking view, which is dismissed by whichever callback ends
        // the request. This view is separate from the one made in initialize.
        final BlockingView progress = ComponentUtil.blockingView(context);
        final float currentLatitude = (float) this.currentCoord.b();
        final float currentLongitude = (float) this.currentCoord.a();

        log.logDebug("refreshing markers based on coord: "+currentLatitude+" "+currentLongitude);

        ApiClient.getPois(currentLatitude, currentLongitude, searchLanguage).onSuccess(
                LoadSuccessCallback.create(PoiMapController.this, progress)
                )
                .onError(LoadFailureCallback.create(PoiMapController.this, progress));
    }

    public void moveTo(com.codename1.o.c_2 center){
        moveTo(center,15);
    }

    public void moveTo(com.codename1.o.c_2 center, int zoom){
        // The value passed is never below 15: a request for 12 becomes 15, and 17 stays 17.
        map.a(center, Math.max(15,zoom));
    }

    public void panTo(com.codename1.o.c_2 center){
        // Unlike moveTo, no lower bound is applied here; the second argument is taken from the map
        // itself.
        map.a(center,(int) map.q());
    }

    public void addMarkers() {
        // This reorders the shared list from distance order to latitude order, so later search
        // results follow latitude.
        Collections.sort(this.pois, this.sortOrder);

        final int totalPois = this.pois.size();
        final Holder currentProgress = Holder.of(0);

        for(Poi poi : this.pois) {
            // POIs for which isSpecial is true get the selected icon.
            final u markerSymbol = u.a(poi.isSpecial()? this.selectedMarkerIcon:this.markerIcon, false);

            final com.codename1.l.f.d builder = new com.codename1.l.f.d(
                    new com.codename1.o.c_2(poi.latitude.P_().floatValue(), poi.longitude.P_().floatValue()), markerSymbol).
                    g().a(0.5f, 1f).a(poi.title.P_()).b(poi.getHtmlText());

            com.codename1.l.f.d spot = builder.a(MarkerClickCallback.create(PoiMapController.this, poi, markerSymbol));
            this.map.a(spot);

            int progress = ((Integer) currentProgress.value).intValue() + 1;
            currentProgress.value = progress;
            // The integer percentage is updated after each marker: the 3rd of 8 gives 300/8 = 37%.
            // With no POIs the loop does not run, so there is no division by zero.
            int completed = 100 * progress / totalPois;
            this.statusLabel.s((completed + "%"));
        }
        map.ce();
    }

    public boolean hasPois() {
        return !this.pois.isEmpty();
    }

    public List<Poi> getPois() {
        // Returns the live list, which addMarkers re-sorts.
        return this.pois;
    }

    public List<Poi> search(String query) {
        final List<Poi> result = new ArrayList<>();
        // The empty check runs before trimming, so only null or "" returns the visible POIs
        // instead of searching.
        if (query == null || query.equals("")) {
            result.addAll(visiblePois);
            return result;
        }
        else {
            query = query.trim().toLowerCase();
            int searchResultSizeLimit = 0;
            for(Poi poi : this.pois) {
                String address = poi.address.P_();
                String city = poi.city.P_();
                String country = poi.country.P_();
                String title = poi.title.P_();
                String subtitle = poi.subtitle.P_();
                String zipCode = poi.zipCode.P_();
                // The trimmed, lowercased query is matched against six lowercased fields, and null
                // fields are skipped.
                if ((address != null && FormatUtil.containsText(address.toLowerCase(), query) ||
                        (city != null && FormatUtil.containsText(city.toLowerCase(), query) ) ||
                        (country != null && FormatUtil.containsText(country.toLowerCase(), query)) ||
                        (title != null && FormatUtil.containsText(title.toLowerCase(), query)) ||
                        (subtitle != null && FormatUtil.containsText(subtitle.toLowerCase(), query)) ||
                        (zipCode != null && FormatUtil.containsText(zipCode.toLowerCase(), query))
                    )

                    ) {
                    result.add(poi);
                    // The counter is raised after adding and the loop breaks once it exceeds 20,
                    // so up to 21 matches are returned.
                    if (++searchResultSizeLimit > 20) {
                        //return limited amount
                        break;
                    }
                }
            }
            return result;
        }
    }

    public List<Poi> getVisiblePois() {
        return visiblePois;
    }

    public void startLocationTracking() {
        // The listener is registered before the synchronous lookup, so updates after this call
        // also arrive.
        this.locationManager.setLocationListener(this);
        try {

            if (!this.hasFix) {
                // Without a fix, the map is first shown at a fixed coordinate, with 10 as the
                // second argument.
                this.map.a(new com.codename1.o.c_2(50.843626, 10.265648), 10);
            }
            final com.codename1.location.d currentLocation = locationManager.getCurrentLocation();
            if (currentLocation != null) {
                log.logDebug("using synchronous current location: " + currentLocation);
                // A synchronous location goes through the same listener path as later updates, so
                // it can trigger the first refresh.
                a(currentLocation);
            }
        }
        catch (IOException e) {
            //ignore
        }
    }

    public com.codename1.o.c_2 getCurrentCoord() {
        return this.currentCoord;
    }

    public void scheduleRefresh() {
        // The retry action calls refreshMarkers again with the current coordinate.
        final Runnable retryAction = RefreshTask.create(this);
        IntroForm.showRetryView(this.context, retryAction);
    }

    @Override  //location listener
    public void a(final com.codename1.location.d location) {
        // The first location creates currentCoord. Later locations call b and a on that same
        // object instead of replacing it, so getCurrentCoord keeps returning one instance.
        if (currentCoord == null) {
            currentCoord = new com.codename1.o.c_2(location.a(), location.b());
        }
        else {
            currentCoord.b(location.a());
            currentCoord.a(location.b());
        }
        // Only the first fix dismisses initialize's blocking view and starts loading; later
        // locations do not reload the POIs.
        if (!hasFix) {
            hasFix = true;
            progress.dismiss();
            refreshMarkers();
        }
    }

    @Override //location listener
    public void a(int newState) {

    }

    public void setMarkerClickListener(BiCallback<aa, Poi> markerClickListener) {
        this.markerClickListener = markerClickListener;
    }

    public void setRefreshListener(Runnable refreshListener) {
        this.refreshListener = refreshListener;
    }

    final void notifyRefreshListener() {
        // With no listener set, nothing happens.
        if (refreshListener != null) {
            refreshListener.run();
        }
    }
}
