/*
 * Stand-in for the framework's BrowserComponent (obfuscated com.codename1.z.d_2): keeps the page or
 * URL it was given and the scripts run on it; it renders nothing. Its one child is the native peer.
 */
package com.codename1.z;

import com.codename1.aa.o;
import com.codename1.z.b.d;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class d_2 extends p {
    /** JSRef: a value the page hands back. */
    public static class c_2 {
        private final String value;

        public c_2(String value) {
            this.value = value;
        }

        /** getValue */
        public String d() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private String page;
    private String baseUrl;
    private d navigationCallback;
    private final List<String> executed = new ArrayList<>();
    private final Map<String, o> jsCallbacks = new LinkedHashMap<>();
    private boolean pinchToZoom = true;
    private boolean nativeScrolling = true;

    public d_2() {
        super(new com.codename1.z.e.a_2());
        android.content.Context context = com.codename1.impl.android.d.br();
        // on Android the peer is a native view
        insertHere(0, "Center", new al(context == null ? null : new android.view.View(context)));
    }

    /** setPage */
    public void a(String html, String baseUrl) {
        this.page = html;
        this.baseUrl = baseUrl;
    }

    /** setBrowserNavigationCallback */
    public void a(d callback) {
        navigationCallback = callback;
    }

    /** A tap on a link in the page: the navigation callback decides whether it stays. */
    public boolean navigate(String link) {
        return navigationCallback == null || navigationCallback.a(link);
    }

    /** execute a script */
    public void d(String script) {
        executed.add(script);
    }

    /** addJSCallback: runs the callback when the page calls back. */
    public void b(String script, o callback) {
        executed.add(script);
        jsCallbacks.put(script, callback);
    }

    /** For the launcher and the tests: the page calls the app's callback that a script registered under a name. */
    public void callFromPage(String name, Object value) {
        jsCallbacks.forEach((script, callback) -> {
            if (script.contains(name)) {
                callback.a(value);
            }
        });
    }

    /** stop */
    public void t() {
        page = null;
    }

    /** setPinchToZoomEnabled */
    public void d(boolean value) {
        pinchToZoom = value;
    }

    /** setNativeScrollingEnabled */
    public void f(boolean value) {
        nativeScrolling = value;
    }

    @Override
    public String describeText() {
        return page;
    }
}
