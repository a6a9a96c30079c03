/*
 * Holds the app's fixed switches and settings as instance fields; MainApp keeps one static
 * instance. Most boolean switches are set by the two private helpers, which ignore their argument,
 * so the value in parentheses is not the value the field receives.
 */
package org.raltabex.app;

import org.raltabex.picker.CalendarUtil;

public class AppConfig {
    /**
     * Each constant carries a server base URL; the server field picks the active one.
     */
    public enum ServerEnvironment {
        LOCAL("http://localhost:8090/"),
        TEST("https://test.app.example:8091/"),
        CUSTOM("http://172.16.16.47:8090/")
        ;

        public final String url;

        ServerEnvironment(String url) {
            this.url = url;
        }
    }

    public final boolean debugEnabled = false;
    public final String supportEmail = "support@app.example";
    public final boolean debug = false;

    /**
     * For example limitedPreload = disabledFlag(false) is false, alwaysShowMessages =
     * disabledFlag(true) is false and adsEnabled = enabledFlag(true) is true.
     */
    public final boolean limitedPreload = disabledFlag(false);
    public final boolean adsEnabled = enabledFlag(true);
    /**
     * It is true despite the false argument, and it is the only switch not declared final, so it
     * can change at run time.
     */
    public boolean refreshOnHome = enabledFlag(false);
    public final boolean showSupportPrompt = disabledFlag(false);
    public final boolean alwaysShowMessages = disabledFlag(true);

    public final boolean retryEnabled = disabledFlag(false);
    public final int maxRetries = 5;

    public final boolean useNetwork = disabledFlag(false);
    public final boolean useDummyLocation = disabledFlag(false);
    public final boolean alwaysShowCoachmarks = disabledFlag(true);
    public final boolean demoMode = disabledFlag(false);

    /**
     * Defines which server environment to use.
     */
    public final ServerEnvironment server = ServerEnvironment.LOCAL;

    public final boolean useSecureConnection = disabledFlag(false);

    public final long timeoutMillis = 5000L;

    public final boolean useFixedTime = disabledFlag(false);

    public final int tickInterval = 1;

    /**
     * Computed once per instance by CalendarUtil, as epoch milliseconds of a fixed calendar
     * moment.
     */
    public final long fixedTime = CalendarUtil.calendarFromDateTime(28, 3, 2020, 10, 0, 0).getTime().getTime();
    
    // always false; the argument is ignored
    private boolean disabledFlag(boolean expectedValue) {
        return false;
    }

    // always true; the argument is ignored
    private boolean enabledFlag(boolean expectedValue) {
        return true;
    }

}
