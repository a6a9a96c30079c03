/*
 * Listener handed to the display: on each event it optionally calls o() on the event, then writes
 * lines through com.codename1.m.q.a. Those lines give the app name and version (defaulting to
 * "app" and "Unknown"), ab(), the event's j(), and either B().bM() or "Before the first form!". It
 * then passes j() cast to Throwable to the same call, and finally hands j() to the callback.
 */
package org.raltabex.picker;

import org.raltabex.callback.Callback;

/**
 * @see com.codename1.z.s
 */
final class CrashReportListener implements com.codename1.z.b.b_2 {

  private final boolean consumeEvent;
  private final com.codename1.z.s display;
  private final Callback callback;

  /**
   * Private, so instances come only from create.
   */
  private CrashReportListener(final boolean consumeEvent, final com.codename1.z.s display, final Callback callback) {
    this.consumeEvent = consumeEvent;
    this.display = display;
    this.callback = callback;
  }

  public static com.codename1.z.b.b_2 create(final boolean consumeEvent, final com.codename1.z.s display, final Callback callback) {
    return new CrashReportListener(
        consumeEvent,
        display, callback);
  }

  @Override
  public void a(final com.codename1.z.b.a_2 e) {

    if (this.consumeEvent) {
      e.o();
    }
    
    String appName = display.a("AppName", "app");
    String appVersion = display.a("AppVersion", "Unknown");
    
    com.codename1.m.q.a("===============================================");
    com.codename1.m.q.a("Exception in " + appName + " version " + appVersion);
    com.codename1.m.q.a("OS: " + display.ab());
    com.codename1.m.q.a("Error: " + e.j());
   
    if (display.B() != null) {
      com.codename1.m.q.a("Current Form: " + display.B().bM());
    } else {
      com.codename1.m.q.a("Before the first form!");
    }
     
    // Assumes j() holds a Throwable; any other value throws ClassCastException here, and the
    // callback is then not reached.
    com.codename1.m.q.a((Throwable) e.j());

    // Called only after the log is written, with any Throwable, an Error as well as an Exception.
    callback.accept(e.j());
    
  }
}
