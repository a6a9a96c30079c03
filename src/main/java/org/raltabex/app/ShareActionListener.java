/*
 * Singleton listener for the crash report's share entry. It writes a separator and device details
 * to the MainApp log, reads the whole log file as text and passes it to h_2.a with two nulls, so
 * MainApp.init must already have run.
 */
package org.raltabex.app;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.h_2;

import org.raltabex.picker.Logger;

final class ShareActionListener implements b_2 {

    private static final ShareActionListener instance = new ShareActionListener();

    private ShareActionListener() {
    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(a_2 ev) {
        MainApp.log.logInfo("=================");
        MainApp.logDeviceInfo();
        String data = Logger.readLogFile();
        h_2.a(data, (String) null, null);
    }
}
