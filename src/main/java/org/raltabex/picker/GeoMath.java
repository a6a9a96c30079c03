package org.raltabex.picker;

import com.codename1.aa.k;

import java.util.Random;

public final class GeoMath {
  /**
   * This is the planar length of the vector, not a distance over the earth's surface.
   */
  public static double hypot(double lat0, double lng0) {
    return Math.sqrt((lat0 * lat0) + (lng0 * lng0));
  }


  /**
   * @return difference between the angles of the two points, in radians.
   */
  public static double rawAngleDiff(
          double p1lat, double p1lng,
          double p2lat, double p2lng) {
    // Longitude is passed before latitude to k.b.
    final double a1 = k.b(p1lng, p1lat);
    final double a2 = k.b(p2lng, p2lat);
    final double angleDiff = a1 - a2;
    return angleDiff;
  }

  public static double angleDegrees(
          double p1lat, double p1lng,
          double p2lat, double p2lng) {
    final double angleDiff = rawAngleDiff(p1lat, p1lng, p2lat, p2lng);
    // Converts radians to degrees, for example -PI/2 gives -90.
    final double degrees = (angleDiff / Math.PI) * 180;
    return degrees;
  }

  /**
   * Returns the angle difference in degrees, with negative values shifted by 360.
   */
  public static double bearing(
          double p1lat, double p1lng,
          double p2lat, double p2lng) {
    final double degrees = angleDegrees(p1lat, p1lng, p2lat, p2lng);
    // A negative result gets 360 added, so -90 becomes 270. Values of 0 or more are returned
    // unchanged.
    return degrees < 0 ? degrees + 360 : degrees;
  }

  private static final Random RANDOM = new Random();
  // returns a value from 0 to max, inclusive
  public static int randomUpTo(final int max) {
    // nextInt's bound is exclusive, hence the +1. max must be 0 or more, or nextInt throws.
    return RANDOM.nextInt(max + 1);
  }

}
