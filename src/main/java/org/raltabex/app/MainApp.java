/*
 * Application lifecycle holder whose state is mostly static. init must run first: it stores the
 * instance, measures density, installs the crash handler, creates the logger and sets nativeBridge
 * to a PlatformSelector. start builds the intro or main form, starts the bridge and loads
 * translations, or resumes the form captured by stop. stop captures the current form and stops the
 * bridge. The static helpers read density, platform and bridge for the rest of the app.
 */
package org.raltabex.app;

import app.demo.IntroForm;
import app.demo.MainForm;

import com.codename1.n.d;
import com.codename1.z.ba;
import com.codename1.z.h_2;
import com.codename1.z.k.e;

import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Logger;

public class MainApp {
    static Logger log;

    private static MainApp instance;

    private static IntroForm introForm;
    public static final int primaryColor = com.codename1.d.a.a_2.a(0x00, 0x99, 0x72);

    private static PlatformBridge nativeBridge;

    // pixels per millimetre
    private static int density;

    public static AppConfig config = new AppConfig();

    /**
     * Form captured by stop(). Once it is set, start takes the resume path instead of building
     * forms, and nothing in this class resets it to null.
     */
    private com.codename1.z.x resumeForm;

    private final boolean debugMode;

    public MainApp() {
        debugMode=config.debugEnabled;
    }
    
    /**
     * Initialize application settings.
     */
    public void init(Object context) {
        instance = this;

        density = h_2.a(1.0f);
        // The crash handler is installed before the logger and bridge exist, and crashes are
        // routed to ExceptionReporter.
        Logger.installCrashHandler(true, true, ExceptionReporter.getInstance());
        ba.d(false);
        log = Logger.forObject(this);
        // The logDeviceInfo, start and stop methods and the static bridge getter all rely on this
        // field being set here.
        nativeBridge = new PlatformSelector();
    }


    public void resume() {
        start(false);
    }

    public void start(final boolean forceMain) {
        if(resumeForm!=null)
        {
            log.logDebug("called START (as resume)");
            // This path uses the intro form kept by an earlier start(false).
            introForm.fetchIntroMessages();
            resumeForm.cv();
        }
        else
        {
            log.logDebug("called START");
            // With forceMain only a MainForm is built; the intro form, device logging, bridge
            // start and translation loading are skipped.
            if (forceMain) {
                new MainForm("/theme");
            } else {
                h_2.b(false);

                if(h_2.h()) {
                    h_2.a(true);
                }
                introForm = new IntroForm("/theme");

                logDeviceInfo();

                try {
                    if (nativeBridge != null) {
                        nativeBridge.onStart();
                        e rawTheme = introForm.getResources();

                        PrayerCache.loadTranslations(nativeBridge, rawTheme);
                    }
                } catch (Exception ex) {
                    com.codename1.m.q.a(ex.getMessage());
                }
            }
        }
    }

    public void stop() {
        // If the current form is an r, cx is called on it and the current form is read again, so
        // resumeForm holds whatever is current afterwards.
        resumeForm = com.codename1.z.s.c().B();
        
        if(resumeForm instanceof com.codename1.z.r){
            ((com.codename1.z.r)resumeForm).cx();
            resumeForm = com.codename1.z.s.c().B();
        }

        if (nativeBridge != null) {
            nativeBridge.onStop();
        }
    }

    public void destroy() {
        // do nothing
    }

    public static int getDensity() {
        return density;
    }

    public static int getSmallSpacing() {
        // For example density 8 gives 8/5 = 1 and density 20 gives 4; the floor of 1 keeps the
        // spacing from being zero at densities below 5.
        return Math.max(1, density / 5);
    }

    public static int getScaledWidth() {
        // Seventy millimetres in pixels, e.g. 700 px at density 10.
        return density * 70;
    }

    public static boolean isIos() {
        return h_2.m().equals("ios");
    }

    public static boolean isAndroid() {
        return h_2.m().equals("and");
    }

    public static MainApp getInstance() {
        return instance;
    }

    public static IntroForm getIntroForm() {
        return introForm;
    }

    public static void logDeviceInfo() {
        int width = h_2.c();
        int height = h_2.d();

        log.logInfo("Platform: " + h_2.m());
        log.logInfo("Native Version: " + nativeBridge.getVersionCode());
        log.logInfo("OS: " + nativeBridge.getOsVersion());
        log.logInfo("Device: " + nativeBridge.getDeviceModel());
        // Integer division truncates, so 1080 px at density 16 is logged as 67mm.
        log.logInfo("Display resolution: " + width + "x" + height + " (" + width / density + "mm x " + height / density + "mm)");
        log.logInfo("approx. inches: " + d.b().a(ComponentUtil.getScreenDiagonal(), 2));
        log.logInfo("Density: " + FormatUtil.qualityLabel(getDpi()));
        log.logInfo("is tablet? " + ComponentUtil.isTablet());
    }

    public static PlatformBridge getNativeBridge() {
        return nativeBridge;
    }

    public static int getDpi() {
        return com.codename1.z.s.c().R();
    }

    public static String getStoreUrl() {
        // Chooses between two store links by platform; any platform that is not "ios" gets the
        // second link.
        if (MainApp.isIos()) {
            return "https://itunes.apple.com/de/app/example/id000000000?mt=8";
        } else {
            return "https://play.google.com/store/apps/details?id=com.example.app";
        }
    }

}
