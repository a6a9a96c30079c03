/*
 * Drives the compass tab: it creates a compass model, places it in the form, wraps it in a tracker
 * and turns the tracker's callbacks into label text and colours. Each aimed report from the
 * tracker rewrites the degree label, reloads the location text and switches the frame and text
 * colours. Selecting the tab activates and starts the tracker, and leaving it only deactivates it.
 * refreshCoords reads the tracker's last location and is shared by both listeners and by the
 * delayed refresh in onSelect.
 */
package org.raltabex.app.about;

import com.codename1.location.LocationManager;
import app.demo.IntroForm;
import org.raltabex.app.CoachmarkManager;
import org.raltabex.app.MainApp;
import org.raltabex.app.compass.ArrowCompassModel;
import org.raltabex.app.compass.CompassModel;
import org.raltabex.app.compass.ManualQiblaTracker;
import org.raltabex.app.compass.QiblaTracker;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.LinearLayoutManager;
import org.raltabex.picker.Logger;
import org.raltabex.callback.BiCallback;
import org.raltabex.callback.Callback;

/**
 * Compass tab. onInit must run before bindView, because bindView places the model created there and builds
 * the tracker around it.
 */
public class CompassPage implements CalendarHost {

    private final Logger log = Logger.forObject(this);

    /**
     * The four view fields are only assigned in bindView, so the listeners and refreshCoords rely
     * on bindView having run first.
     */
    com.codename1.z.p compassArea;

    com.codename1.z.ae degreesLabel;

    com.codename1.z.ae coordsLabel;

    com.codename1.z.aw statusLabel;

    private CompassModel model;

    /**
     * Built in bindView, so onSelect, onLeave and refreshCoords throw a NullPointerException if
     * they are called before it.
     */
    private QiblaTracker tracker;

    /**
     * Kept from onInit so onSelect can find this page's view for the coachmark.
     */
    private IntroForm form;

    @Override
    public void onInit(IntroForm introForm, com.codename1.z.k.e themeResources) {
        form = introForm;
        model = new ArrowCompassModel(themeResources, form.getSettings().getLanguage());
        model.y("Compass");
    }

    @Override
    public void bindView(IntroForm introForm, com.codename1.z.x mainFormContainer) {
        var formContent = (com.codename1.z.p) introForm.getCompassPage(mainFormContainer);
        var mainContainer = (com.codename1.z.p) formContent.z(0);

        compassArea = introForm.getCompassArea(mainContainer);
        degreesLabel = introForm.getDegreesLabel(mainContainer);
        coordsLabel = introForm.getCoordLabel(mainContainer);
        statusLabel = introForm.getCurrentLocationInfo(mainContainer);

        // The loop gives the vertical behaviour only to components already inside compassArea at
        // this point.
        LinearLayoutManager layout = new LinearLayoutManager(0);
        compassArea.a(layout);
        for (var cmp : compassArea) {
            layout.getConstraint(cmp).setVerticalBehavior(2);
        }

        compassArea.ab().h(255);
        // Same colour the aimed listener restores when not aimed, so the first look matches the
        // not-aimed state.
        compassArea.ab().a(0xEDEDED);

        introForm.getCompassInfoArea(mainContainer).b((Object) "Center", model);
        statusLabel.s("");


        // The same platform flag also enables the message listener below, so a ManualQiblaTracker
        // always gets status messages.
        tracker = com.codename1.z.s.c().al() ? new ManualQiblaTracker(model) : new QiblaTracker(model);
        tracker.setAimedListener(new BiCallback<Boolean, Integer>() {
            @Override
            public void accept(Boolean aimed, Integer degree) {
                degreesLabel.s(degree + "°");
                refreshCoords();
                // The degree label takes the opposite colour to the frame so it stays readable:
                // aimed gives a 0x009972 frame with a white degree, and not aimed gives a 0xEDEDED
                // frame with a 0x009972 degree.
                int bg = aimed ? 0x009972 : 0xEDEDED; // frame
                int col = aimed ? 0xFFFFFF : 0x000000; // text
                degreesLabel.ab().e(aimed ? 0xFFFFFF : 0x009972);
                coordsLabel.ab().e(col);
                statusLabel.ab().e(col);
                compassArea.ab().a(bg);
                compassArea.o_();
            }
        });

        if (MainApp.config.debugEnabled || com.codename1.z.s.c().al()) tracker.setMessageListener(new Callback<String>() {
            @Override
            public void accept(String status) {
                refreshCoords();
                // refreshCoords has just overwritten the label, so the result is the new status
                // above the location text, for example "status\ncoords\nlat\nlon", and older
                // statuses do not pile up.
                statusLabel.s(status + "\n" + statusLabel.t());
            }
        });
        coordsLabel.H(true);
    }

    @Override
    public void onSelect(Integer prevIndex) {
        // onLeave only clears the active flag, so tracking resumes here without a matching
        // stop call.
        tracker.setActive(true);
        // setActive must come first so the started tracker reports as active.
        tracker.start();

        // refresh the coordinates once more after two seconds
        com.codename1.z.k.g.a(2000, false, new Runnable() {
            public void run() {
                refreshCoords();
            }
        });
        CoachmarkManager.showCoachmark("coachmark_compass", form.findScreenView(this), "coachmark_compass");
    }

    @Override
    public void onLeave() {
        tracker.setActive(false);
    }

    /**
     * Status text for the current fix. With no fix, "gpsRequired" is shown only when GPS detection
     * is supported and GPS is off. An unsupported check, or GPS already on, shows
     * "compassGpsMissing". Coordinates are printed to 3 decimals, the latitude a() on the first
     * line and the longitude b() on the second.
     */
    final void refreshCoords() {
        com.codename1.location.d location = tracker.getLocation();
        String message;
        if (location == null) {

            var gpsManager = LocationManager.getLocationManager();
            boolean canDetectGps = gpsManager.isGPSDetectionSupported();
            boolean isGpsEnabled = canDetectGps && gpsManager.isGPSEnabled();
            // Because isGpsEnabled short-circuits to false when detection is unsupported,
            // isGPSEnabled is only queried on devices that support it.
            String key = !canDetectGps || isGpsEnabled ? "compassGpsMissing" : "gpsRequired";

            message = com.codename1.z.g.j.a().c(key, "");
        } else {
            String lat = FormatUtil.formatNumber(location.a(), 3);
            String lon = FormatUtil.formatNumber(location.b(), 3);
            message = com.codename1.z.g.j.a().c("coords", "?") + "\n" + lat + "\n" + lon;
        }
        statusLabel.s(message);
    }

    /**
     * This and the remaining CalendarHost methods pass this page to the matching
     * CalendarHostDefaults method and add no logic.
     */
    @Override
    public void onReselect() {
        CalendarHostDefaults.onReselect(this);
    }

    @Override
    public void prepare(Runnable onReady, Runnable onFailure) {
        CalendarHostDefaults.prepare(this, onReady, onFailure);
    }

    @Override
    public com.codename1.z.av getCalendarView() {
        return CalendarHostDefaults.getCalendarView(this);
    }

    @Override
    public boolean isReady() {
        return CalendarHostDefaults.isReady(this);
    }

    @Override
    public com.codename1.z.p getContainer() {
        return CalendarHostDefaults.getContainer(this);
    }

    @Override
    public Integer getSelectedIndex() {
        return CalendarHostDefaults.getSelectedIndex(this);
    }
}
