package org.raltabex.app.settings;

import com.codename1.z.h_2;
import com.codename1.z.r;
import com.codename1.z.s;

import org.raltabex.app.MainApp;
import org.raltabex.picker.FormatUtil;

public class ContactMailer {
    private static String mailSubject;

    /**
     * Opens the users mail client with an empty email to the contact address
     * containing the version information of the app + device.
     */
    public static void sendFeedbackMail() {
        String recipient = "app@contact.example";
        // The mail is composed only when this call returns true.
        if (r.a("contact", "msg_sendContactMail", "yes", "Cancel")) {
            String version = "(v" + h_2.a("AppVersion", "Unknown") + ", " + FormatUtil.qualityLabel(MainApp.getDpi()) + ")";
            // Only the exact string "ios" picks the IOS prefix. Every other platform gets the
            // Android subject.
            boolean ios = s.c().ab().equals("ios");
            mailSubject = (ios ? "Vakit IOS Application" : "Vakit Android Application") + " " + version;
            // Empty body; only the recipient and subject are filled.
            s.c().a(new String[] {recipient}, mailSubject, new com.codename1.p.a_2(""));
        }
    }
}
