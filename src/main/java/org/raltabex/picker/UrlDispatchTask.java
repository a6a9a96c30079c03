package org.raltabex.picker;

import com.codename1.z.h_2;

/**
 * Keeps the URL so that run() can pass it to h_2.b.
 */
final class UrlDispatchTask implements Runnable {
  private final String url;

  private UrlDispatchTask(String url) {
    this.url = url;
  }

  public static Runnable create(String url) {
    return new UrlDispatchTask(url);
  }

  public void run() { h_2.b(url); }
}
