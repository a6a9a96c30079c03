/*
 * Small network helpers: a test for 2xx HTTP status codes and access to the shared URL handler.
 */
package org.raltabex.picker;

import com.codename1.z.b.d;

public class NetworkHelper {

  public static boolean isSuccessCode(int responseCode) {
    final int div = responseCode / 100;
    return div == 2;
  }

  /**
   * Returns the shared default URL handler.
   */
  public static d getUrlHandler() {
    return DefaultUrlHandler.getInstance();
  }


}
