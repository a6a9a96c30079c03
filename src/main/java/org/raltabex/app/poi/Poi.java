/*
 * Represents one point of interest as a set of named properties grouped into one entry named
 * "PoiEntry", which LoadSuccessCallback fills from a response map. Each Poi installs its own
 * DistanceUpdateCallback on the distance text so that distanceMeters follows that text. That
 * integer is what drives distance sorting.
 */
package org.raltabex.app.poi;

import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.raltabex.picker.Holder;

public class Poi implements m {

    public final com.codename1.v.e<Poi> poiId = new com.codename1.v.e<>("poiId");
    public final k<String,Poi> title = new k<>("title");
    /**
     * The subtitle is stored under the key "title2", not "subtitle".
     */
    public final k<String,Poi> subtitle = new k<>("title2");

    public final com.codename1.v.d<Poi> latitude = new com.codename1.v.d<>("latitude");
    public final com.codename1.v.d<Poi> longitude = new com.codename1.v.d<>("longitude");

    public final k<String,Poi> address = new k<>("address");
    public final k<String,Poi>  zipCode = new k<>("zipCode");
    public final k<String,Poi>  city = new k<>("city");
    public final k<String,Poi>  country = new k<>("country");
    public final k<String,Poi>  distanceText = new k<>("distanceToUser");
    /**
     * Stays 0 until a distance text in m or km has been processed, so POIs that have not been
     * processed sort as nearest.
     */
    int distanceMeters = 0;


    private final o entry;

    public static final Comparator<Poi> BY_DISTANCE = DistanceComparator.getInstance();

    public Poi() {
        final o entry = new o(this,"PoiEntry",poiId,
                title,subtitle,latitude,
                longitude,address,zipCode,
                city,country,distanceText);

        this.entry = entry;

        // Each Poi gets its own holder, so one Poi's rewrite never blocks another Poi's updates.
        final Holder updateMode = Holder.of(Boolean.valueOf(false));

        distanceText.a(DistanceUpdateCallback.create(this, updateMode));
    }

    public String getDetailText() {
        return subtitle.P_() + "\n\n" +
                address.P_() + "\n" +
                zipCode.P_() + " " + city.P_() + "\n" +
                country.P_();
    }

    /**
     * Unlike getDetailText, this omits the country; PoiMapController.addMarkers uses it as the
     * marker's second text.
     */
    public String getHtmlText() {
        return subtitle.P_() + "<br><br>" +
                address.P_() + "<br>" +
                zipCode.P_() + " " + city.P_();
    }

    public String getDistanceText() {
        return this.distanceText.P_();
    }

    public int getDistanceMeters(){
        return this.distanceMeters;
    }

    @Override
    public o a() {
        return entry;
    }

    /**
     * PoiMapController gives a special Poi the selected marker icon instead of the normal one.
     */
    public boolean isSpecial() {
        return this.poiId.P_().intValue() == 1622;
    }


    @Override
    public String toString() {
        return "[" + title.P_() +", "+subtitle.P_()+"]";
    }

    public static void sortByDistance(List<Poi> pois) {
        Collections.sort(pois,BY_DISTANCE);
    }

}
