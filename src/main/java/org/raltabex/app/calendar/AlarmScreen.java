/*
 * Shows one row per prayer, each with an on/off switch and a label that opens a shared settings
 * page for alarm type and minutes-before offset, and turns stored alarm settings into scheduled
 * alarms. initialize must run once before show or rescheduleAll, because it sets the static
 * settings store, calendar manager and scheduler that the other static methods read. Edits collect
 * in savedEntries. The Done and Cancel buttons run whatever commitAction and revertAction hold,
 * and the listeners swap that pair as the user moves between the list and the settings page. save
 * schedules each entry, stores it only if scheduling worked, and on iOS also sets a reminder.
 */
package org.raltabex.app.calendar;

import com.codename1.z.f_2;
import com.codename1.z.h_2;
import com.codename1.z.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.demo.IntroForm;
import app.ui.BaseStateMachine;
import org.raltabex.app.PrayerCache;
import org.raltabex.app.ComponentBinder;
import org.raltabex.app.MainApp;
import org.raltabex.app.settings.AlarmScheduler;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.app.settings.EzanSettings;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Logger;
import org.raltabex.picker.widget.CircleSlider;

public class AlarmScreen extends com.codename1.z.x {

    static final Logger log = Logger.forClass(AlarmScreen.class);

    private final Map<PrayerType, EzanSettings> loadedEntries = new HashMap<>();
    /**
     * Holds only the prayers the user touched in this session, through the switch or the settings
     * page; SaveRunnable passes it to save, so Done does not reschedule untouched prayers.
     */
    final Map<PrayerType, EzanSettings> savedEntries = new HashMap<>();

    /**
     * The three static fields are set together by the first initialize call; a null alarmScheduler
     * is what show and rescheduleAll treat as not initialized.
     */
    private static AppSettings appSettings;
    private static CalendarManager calendarManager;
    private static AlarmScheduler alarmScheduler;
    final com.codename1.z.x parentForm;
    final Runnable onFinished;
    /**
     * Both actions change at runtime: wireActions sets the list-page pair, OpenSettingsListener
     * sets the settings-page pair, and the Cancel and Done listeners run whichever pair is
     * current.
     */
    Runnable revertAction;
    Runnable commitAction;

    private AlarmScreen(com.codename1.z.x parentForm, Runnable onFinished) {
        super(new com.codename1.z.e.a_2());
        super.a_("White");
        super.w().a_("White");
        super.a(new com.codename1.z.ba());
        this.parentForm = parentForm;
        this.onFinished = onFinished;
    }

    private void buildContent(BaseStateMachine assetGen, com.codename1.z.k.e resources) {
        // iosMode comes from comparing h_2.m() with "ios", separately from the MainApp.isIos()
        // checks used elsewhere; it is passed to the rows and the settings page to choose alarm
        // names.
        final boolean iosMode = "ios".equals(h_2.m());

        final com.codename1.z.av main = new com.codename1.z.av();
        main.a_("White");
        main.B().H(true);
        main.d(false);

        final com.codename1.z.p alarmRows = com.codename1.z.e.b_2.a(new com.codename1.z.n[0]);

        final AlarmSettingsPage alarmSettingsPage = new AlarmSettingsPage(iosMode);

        for (PrayerType p : PrayerType.values()) {
            // Each prayer's loaded settings object is shared by its row listeners, so edits change
            // its fields before save stores the same object.
            EzanSettings settings = appSettings.loadAlarmSettings(p);
            loadedEntries.put(p, settings);
            AlarmRow alarmRow = new AlarmRow().bindEditor(assetGen, resources).bind(p, settings, iosMode);
            // The switch gets two listeners: RowRefreshListener, added in initComponent, restyles
            // the label, and this one records the change in savedEntries.
            alarmRow.setSwitchListener(RowSwitchListener.create(this, settings, alarmRow, p));
            alarmRow.setLabelListener(OpenSettingsListener.create(this, p, alarmSettingsPage, settings, main, alarmRow, iosMode));
            com.codename1.z.o.a(new com.codename1.z.n[]{alarmRow.getView()}).c().b(1.5F, 0.0F);

            alarmRows.u(alarmRow.getView());
        }

        com.codename1.z.p scrollAlarmRows = ComponentUtil.wrapScrollable(alarmRows);
        ComponentUtil.padToCenter(scrollAlarmRows, MainApp.getScaledWidth());

        // Page 0 is the list. OpenSettingsListener moves to page 1, and PageChangeListener
        // restores the list actions on the way back.
        main.a("main", scrollAlarmRows);
        main.a("alarmSettings", alarmSettingsPage);

        a((Object) "Center", (com.codename1.z.n) main);

        com.codename1.z.o.a(new com.codename1.z.n[]{this}).c().a(2.0F);

        main.a(PageChangeListener.create(this));

        // The listeners read revertAction and commitAction when pressed, not when created, so
        // reassigning those fields later changes what the buttons do.
        final com.codename1.z.m cancelButton = com.codename1.z.m.a("Cancel", null, CancelListener.create(this));
        final com.codename1.z.m doneButton = com.codename1.z.m.a("Done", null, DoneListener.create(this));
        dx().d(cancelButton);
        dx().c(doneButton);

        for (com.codename1.z.n child : dx()) {
            if (child instanceof f_2) {
                child.a_("NewButton");
            }
        }

        e(cancelButton);

        // revertAction and commitAction are null until this call, so it must run before any button
        // can be pressed.
        wireActions();
    }

    /**
     * Copies activeSwitch.P() into the entry's active value and records the entry; toggling the
     * same prayer twice overwrites the same map key, so the last state is the one saved.
     */
    void onSwitchToggled(EzanSettings entry, AlarmRow row, PrayerType type) {
        entry.active.setBooleanValue(row.activeSwitch.P());
        savedEntries.put(type, entry);
    }

    final void wireActions() {
        this.revertAction = RevertRunnable.create(this);
        this.commitAction = SaveRunnable.create(this);
    }

    /**
     * Only the first call has any effect, since later calls find alarmScheduler set; on iOS the
     * scheduler is a DefaultScheduler over the given CalendarManager, elsewhere it is
     * MainApp.getNativeBridge().
     */
    public static void initialize(CalendarManager cm, AppSettings settings) {
        if (alarmScheduler == null) {
            appSettings = settings;
            calendarManager = cm;
            alarmScheduler = MainApp.isIos() ? new AlarmScheduler.DefaultScheduler(cm) : MainApp.getNativeBridge();
        }
    }

    public static void show(BaseStateMachine guiStateMachine, com.codename1.z.k.e resources, Runnable onFinished) {
        if (alarmScheduler == null) {
            throw new IllegalStateException("init needs to be called first!");
        }
        AlarmScreen screen = new AlarmScreen(h_2.b(), onFinished);
        screen.buildContent(guiStateMachine, resources);
        screen.a(com.codename1.z.a.d.b(0, false, 300));
        screen.cv();
    }

    //main save logic for alarm model
    public static void save(Map<PrayerType, EzanSettings> entries) {
        // A null map makes every prayer's stored settings load again and be rescheduled; an empty
        // map schedules nothing.
        if (entries == null) {
            entries = defaultEntries();
        }

        CollectionUtils.forEachEntry(entries, AlarmModelWriter.instance());

        if (MainApp.isIos()) {
            updateReminder(true);
        }
    }

    static void scheduleAlarm(PrayerType vakit, EzanSettings pref) {
        // When setAlarm fails, for example because the model has no next time, the new settings
        // are not stored and the old stored values remain.
        boolean success = setAlarm(vakit, pref);

        if (success) {
            appSettings.saveAlarmSettings(vakit, pref);
        }
    }

    private static Map<PrayerType, EzanSettings> defaultEntries() {
        Map<PrayerType, EzanSettings> result = new HashMap<>();

        for (PrayerType p : PrayerType.values()) {
            result.put(p, appSettings.loadAlarmSettings(p));
        }

        return result;
    }

    /**
     * Throws if not initialized. It schedules the prayers stored as active again, for the times of
     * the current model, and ends by cancelling the pending reminder without setting a new one.
     */
    public static void rescheduleAll() {
        if (alarmScheduler == null) {
            throw new IllegalStateException("init needs to be called first!");
        }

        // Inactive prayers are skipped, so this pass does not cancel their alarms.
        for (PrayerType p : PrayerType.values()) {
            EzanSettings settings = appSettings.loadAlarmSettings(p);
            if (settings.active.getBooleanValue()) {
                scheduleAlarm(p, settings);
            }
        }

        updateReminder(false);
    }

    public static boolean hasActiveAlarm() {
        boolean result = false;

        for (PrayerType p : PrayerType.values()) {
            EzanSettings settings = appSettings.loadAlarmSettings(p);
            if (settings.active.getBooleanValue()) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns true when an alarm was scheduled, or cancelled for an inactive entry; returns false
     * when the scheduler is null or the model returns no next time for this prayer.
     */
    private static boolean setAlarm(PrayerType vakit, EzanSettings pref) {
        boolean success;
        if (alarmScheduler != null) {
            // The alarm id is the prayer's ordinal, so each prayer has one alarm slot, and
            // reordering PrayerType changes which prayer each id refers to.
            int alarmId = vakit.ordinal();

            if (pref.active.getBooleanValue()) {
                long now = calendarManager.getCurrentTime();
                // Minutes become milliseconds, so 15 gives 900000; nextTime is asked from now plus
                // this delay rather than from now, and the same delay goes to schedule.
                long delay = pref.alarmOffset.P_().intValue() * 60 * 1000;
                Long next = calendarManager.getModel().nextTime(vakit, now + delay);

                if (next != null) {
                    success = true;
                    int alarmType = pref.alarmType.P_();
                    alarmScheduler.schedule(alarmId, next, delay, alarmType);
                } else {
                    success = false;
                    log.logDebug("missing next vakit among the model entries!!!");
                }
            } else {
                // An inactive entry cancels its alarm id and still counts as success, so
                // scheduleAlarm stores the inactive state.
                success = true;
                alarmScheduler.cancel(alarmId);
            }
        } else {
            log.logDebug("AlarmSetter is null!");
            success = false;
        }
        return success;
    }

    /**
     * resetMode true, used by save on iOS, sets a new reminder; false, used by rescheduleAll,
     * makes only the call with the reminder id.
     */
    private static void updateReminder(boolean resetMode) {
        com.codename1.z.s ln = com.codename1.z.s.c();
        ln.e("VakitUpdateReminder");

        if (resetMode) {
            // Today's entry comes from the intro form's calendar manager and
            // IntroForm.getCalendar(), not from the static calendarManager.
            CalendarEntry today = MainApp.getIntroForm().getCalendarManager().getModel().findEntry(IntroForm.getCalendar());
            long reminderTime = 0;
            log.logInfo("reset reminder");

            // The first active prayer in the order that reversedArray returns decides the time,
            // and the loop stops there.
            for (PrayerType p : CollectionUtils.reversedArray(PrayerType.values())) {
                EzanSettings a = appSettings.loadAlarmSettings(p);
                if (a.active.getBooleanValue()) {
                    int minsBefore = a.alarmOffset.P_();
                    // The result is the alarm time minus the offset plus one minute; an offset of
                    // 10 gives getAlarmMillis(p) - 600000 + 60000, which is 540000 ms before that
                    // time.
                    long todayFirst = today.getAlarmMillis(p) - minsBefore * 60000L + (1000L * 60);

                    reminderTime = todayFirst;
                    break;
                }
            }
            if (reminderTime == 0) {
                return;
            }

            com.codename1.q.a_2 ln1 = new com.codename1.q.a_2();
            ln1.b(appSettings.getString(null, "warning", null));
            ln1.a(appSettings.getString(null, "msg_alarm_refersh_required", null));
            ln1.d("VakitUpdateReminder");
            ln.a(ln1, reminderTime, 0);

            log.logInfo("reminder set at " + reminderTime);
        }
    }

    /**
     * Settings for one prayer at a time, with an alarm-type picker, a sound preview button and a
     * minutes-before slider; loadVakit fills it and ApplySettingsRunnable reads it back.
     */
    static class AlarmSettingsPage extends com.codename1.z.p {
        private final com.codename1.z.i.k picker;
        /**
         * Maps each alarm type id to its picker position; ids left out of the picker have no
         * entry.
         */
        private final Map<Integer, Integer> positionIndex = new HashMap<>();
        private final boolean iosMode;
        private final TimingSlider timingSlider;
        com.codename1.media.d player = null;
        PrayerType vakit = null;
        f_2 soundButton;

        private AlarmSettingsPage(boolean iosMode) {
            super(new com.codename1.z.e.a_2());
            this.y("VakitAlarmSettingsPage");
            this.iosMode = iosMode;
            this.picker = MainApp.isIos() ? new PickerDialog() : new com.codename1.z.i.k();
            com.codename1.z.g.a_2 titleStyle = picker.bq().I();
            com.codename1.z.g.a_2 none = com.codename1.z.g.a_2.g();
            com.codename1.z.g.a_2 paddings = com.codename1.z.g.a_2.a(none, titleStyle, none, none);
            picker.ab().a(paddings);
            picker.J(false);
            picker.a(SettingsRefreshListener.create(this));

            soundButton = null;
            soundButton = new f_2(com.codename1.z.m.a("", '\uE050', SoundButtonListener.create(this)));
            soundButton.a_("NewButton");

            int alarmTypesLength = EzanSettings.alarmTypeIds.length;
            final List<String> names = new ArrayList(alarmTypesLength);
            int counter = 0;

            // Type id 0 is left out on iOS, and the remaining ids get consecutive positions: with
            // ids 0, 1 and 2, iOS maps 1 to 0 and 2 to 1, while other platforms map each id to
            // itself.
            for (int i : EzanSettings.alarmTypeIds) {
                if ((!MainApp.isIos()) || i != 0) {
                    names.add(EzanSettings.getAlarmTypeName(i, iosMode));
                    positionIndex.put(i, counter++);
                }
            }

            int namesLength = names.size();
            String[] namesArray = new String[namesLength];
            for (int i = 0; i < namesLength; i++) {
                namesArray[i] = names.get(i);
            }

            picker.a(namesArray);

            this.timingSlider = new TimingSlider();
            this.timingSlider.b_((int) (h_2.c() * 0.5));
            this.timingSlider.a_((int) (h_2.d() * 0.5));

            a((Object) "Center", (com.codename1.z.n) com.codename1.z.e.b_2.b(
                    new com.codename1.z.ae("notification_sound", "SettingsTitle"),
                    com.codename1.z.e.c_2.c(new com.codename1.z.n[]{com.codename1.z.e.b_2.c(soundButton, picker)}),
                    new com.codename1.z.ae("alarm_timing", "SettingsTitle"), timingSlider));

            com.codename1.z.o.a(new com.codename1.z.n[]{this}).c().a(2.0F);
        }

        // Starts the preview of the selected sound, or stops it if it is already playing
        void playOrStopSound() {
            try {
                int alarmType = getSelectedAlarmType();
                if (player != null) {
                    stopSound();
                } else {
                    // The file is chosen by alarm type and prayer ordinal, and try-with-resources
                    // closes the stream as soon as this block ends.
                    try (InputStream stream = PrayerCache.openSoundFile(alarmType, Integer.valueOf(vakit.ordinal()))) {
                        player = com.codename1.media.e.a(stream, "audio", StopSoundRunnable.create(this));
                        player.B();
                        soundButton.a('\uE04F');
                    } catch (NullPointerException e) {
                        log.logThrowable(e);
                    }
                }
            } catch (IOException e) {
                log.logThrowable(e);
            }
        }

        /**
         * Finds the alarm type id for the picker position by scanning positionIndex; with the iOS
         * mapping above, position 1 returns id 2.
         */
        public int getSelectedAlarmType() {
            int current = picker.cz();
            for (Map.Entry<Integer, Integer> entry : positionIndex.entrySet()) {
                if (entry.getValue() == current) {
                    return entry.getKey();
                }
            }
            throw new IllegalStateException("Wuuut.. this shouldn't happen!");
        }

        public int getDelayMinutes() {
            return timingSlider.getValue();
        }

        final void stopSound() {
            if (player != null) {
                player.K_();
            }
            player = null;
            soundButton.a('\uE050');
        }

        final void refreshSoundState() {
            // Type 4 is the only one for which iconIsValid is false; soundButton.a_ and aA().o_()
            // run only when that flag differs from soundButton.ag().
            boolean iconIsValid = getSelectedAlarmType() != 4;

            if (iconIsValid ^ soundButton.ag()) {
                soundButton.a_(iconIsValid);
                soundButton.aA().o_();
            }

            ce();
        }

        void stopIfPlaying() {
            if (player != null) {
                stopSound();
            }
        }

        /**
         * Must run before the page is shown: it sets vakit for the sound preview, gives picker.A
         * the position of the stored alarm type, sets the slider to the stored offset and
         * re-checks the sound button.
         */
        void loadVakit(PrayerType p, EzanSettings settings) {
            this.vakit = p;
            picker.A(positionIndex.get(settings.alarmType.P_()));
            timingSlider.setValue(settings.alarmOffset.P_());
            refreshSoundState();
        }
    }

    /**
     * A circle slider with its value printed over it; getValue and setValue go straight to the
     * CircleSlider, and TimingValueListener keeps the printed number current.
     */
    public static class TimingSlider extends com.codename1.z.p {
        private final CircleSlider circleSlider;

        public TimingSlider() {
            com.codename1.z.e.e bl = new com.codename1.z.e.e();
            super.a(bl);
            super.O(false);
            super.N(false);

            this.circleSlider = new CircleSlider();

            com.codename1.z.o.a(new com.codename1.z.n[]{circleSlider}).c().j(MainApp.primaryColor)
                    .i(com.codename1.d.a.a_2.a(0xCF, 0xE9, 0xE0)).a(1.0F);
            circleSlider.E(2);
            circleSlider.g(MainApp.getDensity() * 2);
            circleSlider.D(MainApp.getDensity() * 2);
            circleSlider.h(false);
            circleSlider.g(true);
            circleSlider.b(true);
            circleSlider.C(0);
            circleSlider.c_(60);
            int sliderRadius = Math.min((int) (h_2.c() * 0.78125), h_2.a(50.0F));
            circleSlider.b_(sliderRadius);
            circleSlider.a_(sliderRadius);

            com.codename1.z.ae number = new com.codename1.z.ae("" + circleSlider.w(), "CircleSliderNumber");
            com.codename1.z.ae subtext = new com.codename1.z.ae("min_before", "CircleSliderSubtext");
            com.codename1.z.o.a(new com.codename1.z.n[]{number}).c().c((circleSlider.h_() - circleSlider.C() * 2) * 0.4f);

            com.codename1.z.e.e layout = new com.codename1.z.e.e();
            com.codename1.z.p layers = com.codename1.z.e.e.a(new com.codename1.z.n[]{number, subtext});
            layout.a(number, "auto")
                    .a(subtext, "-150% 0 auto 0")
                    .a(subtext, number, 1.0F);

            ComponentUtil.setMarginStyle(number, 2, (byte) 0, subtext.h_());
            ComponentUtil.setMarginStyle(subtext, 2, (byte) 0, subtext.h_());

            com.codename1.z.p layersInCol = com.codename1.z.e.a_2.d((com.codename1.z.n) layers);

            com.codename1.z.p.b(new com.codename1.z.n[]{circleSlider, number});
            com.codename1.z.p.a(new com.codename1.z.n[]{circleSlider, layersInCol});
            layersInCol.ce();

            super.a(bl.a("5mm auto auto auto"), circleSlider);
            super.a(bl.a("5mm auto auto auto"), layersInCol);
            circleSlider.a(TimingValueListener.create(number));
        }

        public int getValue() {
            return circleSlider.w();
        }

        public void setValue(int value) {
            circleSlider.z(value);
        }
    }

    //used for wiring the widget with model
    static class AlarmRow extends ComponentBinder<AlarmRow, com.codename1.z.k.e> {
        private k_2 activeSwitch;
        private com.codename1.g.l label;
        private String baseUiid;

        @Override
        protected com.codename1.z.p createComponent(BaseStateMachine assetGen, com.codename1.z.k.e resources) {
            return assetGen.a(resources, "VakitAlarmRow");
        }

        @Override
        protected void initComponent(BaseStateMachine assetGen, com.codename1.z.p root) {
            activeSwitch = assetGen.getAlarmSwitch(root);
            label = assetGen.getAlarmSettingsButton(root);
            // Captured before any "Active" suffix so that toggling can restore the plain UIID.
            baseUiid = label.h();
            activeSwitch.l(MainApp.getDensity() * 2);
            com.codename1.z.w.a(label, '\uE5E1');
            updateActiveState();
            activeSwitch.a(RowRefreshListener.create(this));
        }

        /**
         * Fills the switch from the prayer name and the entry's active flag, then writes a
         * two-line label with the alarm name first and the offset second; ApplySettingsRunnable
         * calls this again after an edit.
         */
        AlarmRow bind(PrayerType vakit, EzanSettings pref, boolean iosMode) {
            activeSwitch.s(vakit.toLowerCaseName());
            activeSwitch.h(pref.active.getBooleanValue().booleanValue());

            int offset = pref.alarmOffset.P_();
            com.codename1.z.g.j slb = com.codename1.z.g.j.a();
            String before = slb.c(pref.getAlarmName(iosMode), "?");
            String minString;

            // Offset 0 shows slb.c("offsetNone", "?"), while offset 15 shows "-15 " followed by
            // slb.c("min", "-").
            if (offset == 0) {
                minString = slb.c("offsetNone", "?");
            } else {
                minString = "-" + offset + " " + slb.c("min", "-");
            }

            label.s(before + "\n" + minString);
            updateActiveState();
            return this;
        }

        final void updateActiveState() {
            final boolean selected = activeSwitch.P();

            // The XOR makes this a no-op when the suffix already matches the switch; with base
            // "Row", a selected switch turns "Row" into "RowActive" and a cleared one turns it
            // back to "Row".
            if (selected ^ label.h().endsWith("Active")) {
                String newUiid = selected ? baseUiid + "Active" : baseUiid;
                label.b(newUiid);
                label.o_();
            }

            label.v_().b(3);
            label.v_().p(MainApp.getDensity() * 2);
        }

        void setSwitchListener(com.codename1.z.b.b_2 callback) {
            activeSwitch.a(callback);
        }

        void setLabelListener(com.codename1.z.b.b_2 callback) {
            label.a(callback);
        }
    }
}
