/*
 * Crash callback that MainApp.init registers through Logger.installCrashHandler. On each call it
 * ignores the error object and passes the "error" title, the text obtained for error_report_msg
 * and three m entries to r.a.
 */
package org.raltabex.app;

import com.codename1.z.m;
import com.codename1.z.r;

import org.raltabex.callback.Callback;

/**
 * Event handler for crashes.
 */
final class ExceptionReporter implements Callback {

    private static final ExceptionReporter instance = new ExceptionReporter();

    private ExceptionReporter() {

    }

    public static Callback getInstance() {
        return instance;
    }

    @Override
    public void accept(Object error) {
        // Each entry pairs a label and an icon character with a shared singleton listener: yes
        // sends feedback, abort does nothing and share hands out the log.
        m yes = m.a("yes", '\ue163', FeedbackActionListener.getInstance());
        m abort = m.a("abort", '\ue5c9', NoOpActionListener.getInstance());
        m share = m.a("share", '\ue80d', ShareActionListener.getInstance());

        String errorMessage = com.codename1.z.g.j.a().c("error_report_msg", "???");
        r.a("error", errorMessage, yes, abort, share);
    }
}
