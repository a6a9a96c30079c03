/*
 * Orders Poi objects by latitude with the largest value first, because right is compared to left.
 * PoiMapController sorts its POI list with it before placing markers.
 */
package org.raltabex.app.poi;

import java.util.Comparator;

final class LatitudeComparator implements Comparator {

    private static final LatitudeComparator INSTANCE = new LatitudeComparator();

    private LatitudeComparator(){}

    public static Comparator getInstance(){
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Poi left = (Poi) o1;
        Poi right = (Poi) o2;

        return Float.compare(right.latitude.P_().floatValue(), left.latitude.P_().floatValue());
    }
}
