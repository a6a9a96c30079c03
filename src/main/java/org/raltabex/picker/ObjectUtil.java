/*
 * Null-tolerant equality: two nulls are equal, and a null first argument equals only null.
 */
package org.raltabex.picker;

public final class ObjectUtil {

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

}
