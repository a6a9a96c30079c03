/*
 * Orders Poi objects by their stored distance in meters, nearest first; one shared stateless
 * instance serves as Poi.BY_DISTANCE for distance sorting.
 */
package org.raltabex.app.poi;

import java.util.Comparator;

final class DistanceComparator implements Comparator{

    private static final DistanceComparator INSTANCE = new DistanceComparator();

    private DistanceComparator(){}

    public static Comparator getInstance(){
        return INSTANCE;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Poi left = (Poi) o1;
        Poi right = (Poi) o2;
        return left.getDistanceMeters() - right.getDistanceMeters();
    }
}
