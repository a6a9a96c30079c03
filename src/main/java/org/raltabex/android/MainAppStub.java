/*
 * Hosts the Codename One app in an Android activity. onCreate passes four interface and
 * implementation pairs to c_2.a and adds a lifecycle listener, which onDestroy removes. Unless k()
 * is true, onResume prepares the platform, creates the static MainApp once per process and handles
 * a local-notification extra. It then hands showForm a form captured from pendingForm. showForm
 * runs app.init once per process; later it either shows the form saved by onPause again or calls
 * app.resume. onStop waits for app.stop, while onDestroy only queues app.destroy; pendingForm is
 * shared across these callbacks under lock.
 */
package org.raltabex.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.l.e;
import com.codename1.location.AndroidLocationPlayServiceManager;
import com.codename1.m.t;
import com.codename1.m.w;
import com.codename1.m.y;
import com.codename1.z.r;
import com.codename1.z.x;
import com.nativelib.bridge.NativeBridge;
import com.nativelib.bridge.NativeBridgeImpl;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.raltabex.app.MainApp;
import org.raltabex.app.PlatformBridge;
import org.raltabex.app.PlatformDelegate;
import org.raltabex.app.compass.OrientationSource;
import org.raltabex.app.compass.SensorOrientationSource;

/**
 * The Activity class that launches the Codename One app.
 */
public class MainAppStub extends CodenameOneActivity {
    /**
     * Returns whatever y.g gives for s; it is applied to the build strings in onResume and in j().
     */
    public String decodeString(String s){
        return y.g(s);
    }

    /**
     * Each new activity overwrites this, so it always holds the most recently constructed
     * instance.
     */
    private static MainAppStub instance;
    
    /**
     * Static, so it survives activity recreation; onResume creates it only while it is still null.
     */
    private static MainApp app;
    private static boolean firstShow = true;
    /**
     * Guards pendingForm, which onPause, onResume, showForm and onStop read or write.
     */
    private static final Object lock = new Object();
    private boolean resumed;
    /**
     * onPause sets this to the form current at pause time; onResume captures it and then clears
     * it; onStop clears it when f() is false.
     */
    private com.codename1.z.x pendingForm;

    /**
     * Records this activity as the current instance.
     */
    public MainAppStub() {
        instance = this;
    }

    @Override
    protected Object a() {
        // Null until the first onResume that reaches the creation step.
        return app;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each call pairs a type with an implementation class; all four run again on every
        // onCreate, including after recreation.
        com.codename1.y.c_2.a(com.codename1.l.c_2.class, e.class);
        com.codename1.y.c_2.a(NativeBridge.class, NativeBridgeImpl.class);
        com.codename1.y.c_2.a(OrientationSource.class, SensorOrientationSource.class);
        com.codename1.y.c_2.a(PlatformBridge.class, PlatformDelegate.class);

        com.codename1.z.s.c().b("IncludeGPlayServices", "true");
        // Added here and removed in onDestroy, so each create and destroy cycle keeps one
        // registration.
        AndroidNativeUtil.addLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
    }

    /**
     * Empty, so a(String) gives the same answer as super.a(s).
     */
    String[] extraNames = new String[0];

    @Override
    protected void onResume() {

        // Set before super.onResume; onPause, onStop and onDestroy reset it to false.
        resumed = true;
        super.onResume();

        // When k() is true, only d(false) runs and the rest of onResume, including the showForm
        // hand-off, is skipped.
        if (k()) {
            d(false);
        } else {
            // Both branches call d.a(this); only the branch where s.b() is false also passes the
            // build, package and notification-channel key/value pairs.
            if (!com.codename1.z.s.b()) {
                com.codename1.impl.android.d.a((Context) this);

                com.codename1.z.s.c().b("build_key", decodeString("M2Y7NGMwZG0kaDw8bCM7JSEkPnVwdyA1IHsrenl4fRMTGhUR"));
                com.codename1.z.s.c().b("package_name", "org.raltabex.android");
                com.codename1.z.s.c().b("built_by_user", decodeString("cm1lcHJndW1Jf2UhZHohf2N1"));

com.codename1.z.s.c().b("android.NotificationChannel.id", "cn1-channel");
com.codename1.z.s.c().b("android.NotificationChannel.name", "Notifications");
com.codename1.z.s.c().b("android.NotificationChannel.description", "Remote notifications");
com.codename1.z.s.c().b("android.NotificationChannel.importance", "2");
com.codename1.z.s.c().b("android.NotificationChannel.enableLights", "true");
// -65536 is 0xFFFF0000 as a signed int, the opaque red value in Android's ARGB colour form.
com.codename1.z.s.c().b("android.NotificationChannel.lightColor", "-65536");
com.codename1.z.s.c().b("android.NotificationChannel.enableVibration", "false");
com.codename1.z.s.c().b("android.NotificationChannel.vibrationPattern", null);

            } else {
                com.codename1.impl.android.d.a((Context) this);
            }

            // Guarded by the null check, so the instanceof setup calls inside run once per
            // process, not once per activity.
            if (app == null) {
                app = new MainApp();
                if (app instanceof com.codename1.w.d) {
                    com.codename1.impl.a_2.a((com.codename1.w.d) app);
                }

                if (app instanceof com.codename1.w.c_2) {
                    try {
                        com.codename1.impl.android.d.a((com.codename1.w.c_2) app);
                    } catch (IOException ex) {
                        // The exception is only printed; startup goes on with the app already
                        // created.
                        ex.printStackTrace();
                    }
                }
            }

            // Outside the null check, so every resume passes the current activity along with the
            // app.
            if (app instanceof com.codename1.w.d) {
                com.codename1.impl.android.d.a((com.codename1.w.d) app, this);
            }

            if (app instanceof com.codename1.q.b_2) {
                Intent i = getIntent();
                // The extra is removed after it is read, because getIntent returns the same intent
                // on later resumes and the id would otherwise be handed to n.a again.
                if (i != null && i.getExtras() != null && i.getExtras().containsKey("LocalNotificationID")) {
                    String id = i.getExtras().getString("LocalNotificationID");
                    i.removeExtra("LocalNotificationID");
                    com.codename1.q.b_2 n = (com.codename1.q.b_2) app;
                    n.a(id);
                }
            }

            // Show the form asynchronously on the Codename One thread
            com.codename1.z.s.c().a(new Runnable() {
                // The field is initialised when the Runnable is built, before pendingForm is
                // cleared below, so showForm still receives the saved form.
                x form = pendingForm;
                public void run() {
                    showForm(form);
                }
            });

            synchronized (lock) {
                // Cleared so a later resume without an intervening onPause passes null, which
                // makes showForm call app.resume.
                pendingForm = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        synchronized (lock) {
            // Saved so the next onResume can show this form again instead of restarting the app's
            // UI.
            pendingForm = com.codename1.z.s.c().B();
        }
        resumed = false;
    }

    /**
     * Starts the app on the first call; afterwards shows the given form again if one was saved.
     *
     * @param form the form that was current when the activity was paused, or null
     */
    public void showForm(final com.codename1.z.x form) {
        // firstShow is static, so app.init(this) runs once per process, not once per activity.
        if (firstShow) {
            firstShow = false;

            app.init(this);
            // Register the device once on first launch
            if (w.b("cn1_first_time_req", true)) {
                // The flag is cleared before the request is sent, so a failed registration is not
                // retried on later launches.
                w.a("cn1_first_time_req", false);
                // The response handler reads one long and passes it to w.a under "DeviceId__$";
                // the response-code and error handlers are empty, so failures produce no output.
                final com.codename1.m.g dataCon = new com.codename1.m.g() {
                    @Override
                    protected void a(java.io.InputStream input) throws IOException {
                        // readLong needs eight bytes; a shorter body raises EOFException, an
                        // IOException this method declares.
                        com.codename1.m.w.a("DeviceId__$", new DataInputStream(input).readLong());
                    }

                    @Override
                    protected void a(int responseCode, String message) {
                    }

                    @Override
                    protected void a(Exception err) {
                    }
                };
                dataCon.b(false);
                dataCon.e(true);
                dataCon.l("https://codename-one.appspot.com/registerDeviceServlet");
                dataCon.e("a", "ExampleApp");
                dataCon.e("b", "YOUR_APP_ID");
                dataCon.e("by", "developer@company.example");
                dataCon.e("p", "org.raltabex.android");
                dataCon.e("v", com.codename1.z.s.c().a("AppVersion", "0.1"));
                dataCon.e("pl", com.codename1.z.s.c().ab());
                dataCon.e("u", "");
                // After the request is handed off, control falls through to app.resume(), so the
                // first show also resumes the app.
                t.e().b(dataCon);
            }
        } else {
            synchronized (lock) {
                // A saved form is shown again and the method returns before app.resume(). Otherwise
                // app.resume() runs, as it also does after the first show.
                if (form != null) {
                    // Forms of type r go through cw(); all others use cv().
                    if (form instanceof r) {
                        ((r) form).cw();
                    } else {
                        form.cv();
                    }
                    // d() and b(false) run only when a saved form is shown again.
                    d();
                    b(false);
                    return;
                }
            }
        }
        app.resume();
    }

    @Override
    protected void onStop() {
        com.codename1.impl.android.d.e(this);
        super.onStop();
        // When f() is false, the saved form is dropped, and the UI thread blocks until app.stop() has
        // run on the Codename One thread.
        if (!f()) {
            synchronized (lock) {
                pendingForm = null;
            }
            // A one-element array lets the anonymous Runnable set a flag this method can read; the
            // array also serves as the wait/notify monitor.
            final boolean[] hasChecked = new boolean[1];
            com.codename1.z.s.c().a(new Runnable() {
                @Override
                public void run() {
                    app.stop();
                    synchronized (hasChecked) {
                        try {
                            hasChecked[0] = true;
                            hasChecked.notify();
                        } catch (Exception ex) {
                        }
                    }
                }
            });
            // Wait until the app has been stopped on the Codename One thread
            while (!hasChecked[0]) {
                synchronized (hasChecked) {
                    try {
                        // The 500 ms timeout makes the loop re-check the flag, so a notify sent
                        // before this thread starts waiting delays it by at most half a second
                        // rather than blocking it for good.
                        hasChecked.wait(500);
                    } catch (Exception ex) {
                    }
                }
            }
            // Cleared only on this blocking path; when f() is true, resumed keeps its value.
            resumed = false;
        }
    }

    @Override
    protected void onDestroy() {
        AndroidNativeUtil.removeLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
        super.onDestroy();
        // app.destroy() is only queued here; unlike onStop, onDestroy does not wait for it to finish.
        com.codename1.z.s.c().a(new Runnable() {
            @Override
            public void run() {
                app.destroy();
            }
        });
        // Runs right after app.destroy is queued, without waiting for it.
        com.codename1.impl.android.d.b(this);
        resumed = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String j() {
        // Passes the four-character literal "null" to decodeString, not a null reference.
        return decodeString("null");
    }

    @Override
    public boolean a(String s) {
        // True when super.a accepts s or s appears in extraNames; the list is rebuilt from the
        // array on every call.
        boolean isNative = super.a(s);
        List<String> l = new ArrayList<String>();
        Collections.addAll(l, extraNames);
        return isNative || l.contains(s);
    }
}
