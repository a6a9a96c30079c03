package org.raltabex.picker;

import com.codename1.z.h_2;

/**
 * Keeps the message so that run() can pass it to h_2.b.
 */
final class UrlDispatchTask implements Runnable {
  private final String message;

  private UrlDispatchTask(String message) {
    this.message = message;
  }

  public static Runnable create(String message) {
    return new UrlDispatchTask(message);
  }

  public void run() { h_2.b(message); }
}
