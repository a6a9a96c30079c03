/*
 * Singleton listener for the crash report's "yes" entry. It writes a separator and device details
 * to the MainApp log, then sends the log report to config.supportEmail, so MainApp.init must have
 * set log and the bridge.
 */
package org.raltabex.app;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import org.raltabex.picker.Logger;

final class FeedbackActionListener implements b_2 {

    private static final FeedbackActionListener instance = new FeedbackActionListener();

    private FeedbackActionListener() {
    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(a_2 ev) {
        MainApp.log.logInfo("=================");
        MainApp.logDeviceInfo();
        Logger.sendReport(MainApp.config.supportEmail);
    }
}
