/*
 * Keeps the user's favorite POIs as a list of Poi objects plus a parallel list of their numeric
 * ids, held in a persisted entry named "FavPoiEntries". load creates the object, calls the entry's
 * d with that key, and then restore maps the stored ids back to the given POIs. add and remove
 * change both lists and write the entry under the same key.
 */
package org.raltabex.app.poi;

import com.codename1.v.m;
import com.codename1.v.o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoritePois implements m {

    private final com.codename1.v.f<Double,FavoritePois> favoriteIds = new com.codename1.v.f<>("favPoiIds");
    private final o favoriteEntries = new o(this,"FavPoiEntries",this.favoriteIds);

    private final List<Poi> favorites = new ArrayList<>();

    private FavoritePois() {
    }

    void restore(List<Poi> allPois) {
        if (!this.favorites.isEmpty()) {
            throw new IllegalStateException("already initialized!");
        }

        // Ids are keyed as Double to match the stored id list, so poiId 42 becomes 42.0. Stored
        // ids with no matching POI are dropped silently.
        final Map<Double,Poi> poiIdMap = new HashMap<>(allPois.size());
        for (Poi poi:allPois) {
            poiIdMap.put(Double.valueOf(poi.poiId.P_().intValue()),poi);
        }
        for (Double savedId:this.favoriteIds.a()) {
            final Poi poi = poiIdMap.get(savedId);
            if (poi != null) {
                this.favorites.add(poi);
            }
        }
    }

    public void add(Poi poi) {
        // Poi does not override equals, so membership here is by instance identity, and adding the
        // same Poi twice does nothing.
        if (!this.favorites.contains(poi)) {
            this.favoriteIds.a(Double.valueOf(poi.poiId.P_().intValue()));
            this.favorites.add(poi);
            save();
        }
    }

    public void remove(Poi poi) {
        if (this.favorites.contains(poi)) {
            this.favoriteIds.b(Double.valueOf(poi.poiId.P_().intValue()));
            this.favorites.remove(poi);
            save();
        }
    }

    public boolean contains(Poi poi) {
        return this.favorites.contains(poi);
    }

    private void save() {
        this.favoriteEntries.c("FavPoiEntries");
    }

    public List<Poi> getFavorites() {
        // A copy is returned so that callers cannot change the internal list.
        return new ArrayList<>(this.favorites);
    }

    @Override
    public o a() {
        return this.favoriteEntries;
    }

    public static FavoritePois load(List<Poi> allPois) {
        final FavoritePois result = new FavoritePois();
        try {
            result.a().d("FavPoiEntries");
            result.restore(allPois);
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        return result;
    }
}
