/*
 * Each Logger prefixes its tag, a colon and a tab to every message passed to com.codename1.m.q.a:
 * debug passes no extra argument, info passes 2 and error passes 4. Static helpers install a
 * CrashReportListener on the display from com.codename1.z.s.c(), read the stored log as one
 * string, and send that text either through the display or through h_2.a.
 */
package org.raltabex.picker;

import com.codename1.z.h_2;

import java.io.IOException;

import org.raltabex.callback.Callback;
import org.raltabex.app.callback.HttpUtil;

public final class Logger {
	/**
	 * Class name fixed at construction.
	 */
	private final String tag;

	private Logger(final String tag) {
		this.tag = tag;
	}

	public void logDebug(String message) {
		com.codename1.m.q.a(tag + ":" + "\t" + message);
	}

	public void logInfo(String message) {
		com.codename1.m.q.a(
				tag + ":" + "\t" + message,
				2);
	}

	public void logError(String message) {
		com.codename1.m.q.a(
				tag + ":" + "\t" + message,
				4);
	}

	public void logThrowable(Throwable t) {
		com.codename1.m.q.a(t);
	}

	/**
	 * Uses the runtime class, so a subclass instance is tagged with the subclass name; a null o
	 * throws NullPointerException.
	 */
	public static Logger forObject(final Object o) {
		return new Logger(o.getClass().getName());
	}

	public static Logger forClass(final Class clazz) {
		return new Logger(clazz.getName());
	}

	/**
	 * Installs a handler that logs errors reported by the display and passes them to the callback.
	 * 
	 * @param consumeEvent
	 *          true to consume the error event (o()) before logging it
	 * @param force
	 *          installs even if the display's al() check is true
	 * @see com.codename1.z.s#a(com.codename1.z.b.b_2)
	 */
	public static void installCrashHandler(final boolean consumeEvent, final boolean force, final Callback<Throwable> callback) {
	  // Without force, installs only when al() is false.
	  if (force || !com.codename1.z.s.c().al()) {
	    final com.codename1.z.s display = com.codename1.z.s.c();
	    display.a(CrashReportListener.create(consumeEvent,display,callback));
	  }
	}

	public static String readLogFile() {
		try {
			// An IOException is rethrown unchecked, so sendReport and sendLog fail with
			// RuntimeException as well.
			return HttpUtil.readString(com.codename1.m.y.b(com.codename1.m.x.a().c("CN1Log__$")));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void sendReport(final String supportMail) {

		final com.codename1.z.s display = com.codename1.z.s.c();
		
		final String appName = display.a("AppName", "app");
		final String appVersion = display.a("AppVersion", "Unknown");
		
		final String log = Logger.readLogFile();
		
		final com.codename1.p.a_2 bodyMessage = new com.codename1.p.a_2(
				log);

		// For AppName "Picker" and AppVersion "1.2" the subject is "Picker v1.2 report"; the
		// recipient array holds only supportMail.
		display.a(
				new String[] { supportMail },
				appName + " v" + appVersion + " report",
				bodyMessage);

	}

	public static void sendLog(String recipient) {
		final String logs = Logger.readLogFile();
		
	  // The subject holds h_2.m() and the current time formatted by FormatUtil, joined by a comma
	  // inside brackets.
	  h_2.a(
	      "log [" + h_2.m()+","+FormatUtil.formatDateTime(System.currentTimeMillis())+"]",
	      new com.codename1.p.a_2(logs),
	      recipient);
	}
}
