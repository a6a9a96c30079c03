package org.raltabex.app.calendar;

import app.demo.AppTimer;
import app.demo.IntroForm;
import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Logger;
import org.raltabex.picker.SensorTracker;
import app.ui.BaseStateMachine;

/**
 * On a switch to landscape, shows a scaled prayer banner in its own form and returns to the
 * previous form on portrait.
 */
public class OrientationHandler extends SensorTracker {
    /** The landscape mode form. */
    com.codename1.z.x form;

    /** The component to manage. */
    private PrayerBanner pickerContainer;

    /** The picker panel of the parent form. */
    final PrayerBanner previousPicker;

    /** The state machine used to build the panel. */
    private BaseStateMachine timesSource;

    /** The resources used to build the panel. */
    private com.codename1.z.k.e containerSource;
    final Logger log = Logger.forObject(this);

    public OrientationHandler(final com.codename1.z.x parentForm, final PrayerBanner bottomPickerPanel) {
        super(parentForm);
        this.previousPicker = bottomPickerPanel;
    }

    @Override
    protected void onStateChanged(final boolean portraitMode) {
        // The return to portrait is handled by the inner tracker and the timer below, not here.
        if (portraitMode) {
            return;
        }
        log.logDebug("entered landscape mode");
        // The form shown before landscape, which is restored later.
        final com.codename1.z.x previousForm = provider;

        // The landscape form is built once and reused on later switches.
        if (form == null) {

            final IntroForm intro = MainApp.getIntroForm();
            // Falls back to the intro form and its root container when no explicit source is set.
            final BaseStateMachine source = this.timesSource != null ? this.timesSource : intro;
            final com.codename1.z.k.e container = this.containerSource != null ? this.containerSource : intro.getResources();

            form = new com.codename1.z.x(new com.codename1.z.e.a_2());
            this.pickerContainer = new PrayerBanner(container,
                    new PrayerTimesPanel().bindEditor(source, container)).bindComponent(source, form);
            pickerContainer.scale(1.3f);

            if (intro != null && intro.isIphoneX()) {
                // extra spacing on iPhone X screens
                final int spinnerOffset = MainController.edgeInset;
                pickerContainer.getView().ab().k(spinnerOffset);
                pickerContainer.getView().ab().l(spinnerOffset);
            }
            form.a((Object) "Center", (com.codename1.z.n) pickerContainer.getView());
        }
        // hand the current picker panel to the landscape form
        AppTimer.getInstance().attachView(pickerContainer);
        // Shared by the tracker and the timer, so whichever sees portrait first does the restore.
        final Runnable restore = LayoutRunnable.create(this, previousForm);
        // add listener to detect the end of landscape mode and return immediately
        new SensorTracker(form) {
            @Override
            protected void onStateChanged(final boolean portraitMode) {
                if (portraitMode) {
                    OrientationHandler.this.log.logDebug("entered portrait mode");
                    // Stops tracking before restoring so this listener restores at most once.
                    stop();
                    restore.run();
                }
            }
        }
        .start();
        // safety net, regularly checks for portrait-mode:
        ComponentUtil.scheduleTimer(1000, 500, form, PortraitCheckCallback.create(this, previousForm, restore));
        form.cv();
        ComponentUtil.runOnInterval(500, null, form, RefreshLaterRunnable.create(this));
        // register the landscape form with the timer
        AppTimer.getInstance().registerTimers(form);
    }
}
