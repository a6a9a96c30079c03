/*
 * Form lifecycle callbacks drive startup. onThemeLoaded builds AppServices and the
 * CalendarManager, and getMainFormName routes to IntroLangSelect until a language is stored. The
 * language form then fills its container with the label and buttons after a delay, and
 * onMainBeforeShow followed by onMainReady build the seven tab screens, the banner and the
 * AppTimer. The small action classes in this package keep a reference to this form and call back
 * into it, for example showCurrentScreen after a language is picked. Update and message state
 * lives under string keys in com.codename1.m.w: UpdateCheckResultHandler writes it, and
 * checkAppUpdate and showIntroMessage read it.
 */
package app.demo;

import app.ui.BaseStateMachine;
import com.codename1.z.f_2;
import com.codename1.z.h_2;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.raltabex.app.AppServices;
import org.raltabex.app.CoachmarkManager;
import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.app.ShareButton;
import org.raltabex.app.about.AboutUsForm;
import org.raltabex.app.about.CalendarHost;
import org.raltabex.app.about.CalendarScreen;
import org.raltabex.app.about.CompassPage;
import org.raltabex.app.about.FeedController;
import org.raltabex.app.about.SettingsScreen;
import org.raltabex.app.about.PoiMapPage;
import org.raltabex.app.about.VideoListController;
import org.raltabex.app.about.ViewerFlow;
import org.raltabex.app.api.ApiClient;
import org.raltabex.app.calendar.AlarmScreen;
import org.raltabex.app.calendar.CalendarManager;
import org.raltabex.app.calendar.CalendarModel;
import org.raltabex.app.calendar.ImportantDatesManager;
import org.raltabex.app.calendar.PrayerBanner;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.app.settings.Language;
import org.raltabex.callback.Callback;
import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Logger;
import org.raltabex.picker.Pair;
import org.raltabex.picker.ScrollHandler;
import org.raltabex.picker.SpinnerConfig;
import org.raltabex.picker.Version;

/**
 * Startup state machine: language selection, then the main tabbed form, then the update check and
 * intro message. The static time accessors read the timer assigned in onMainBeforeShow.
 */
public class IntroForm extends BaseStateMachine implements ContextProvider {
    /**
     * Assigned in onThemeLoaded. UpdateCheckResultHandler and UpdateCheckErrorHandler read it
     * directly, so they rely on the theme having loaded first.
     */
    static Logger logger;

    /**
     * Null until onMainBeforeShow runs, so getCurrentMillis, getCalendar and setCalendar must not
     * be called before that.
     */
    private static AppTimer timer;

    /**
     * Returns null until onThemeLoaded has created the AppServices.
     */
    @Override
    public AppServices getContext() {
        return appContext;
    }

    /**
     * Created in onMainBeforeShow and handed to timer.init there.
     */
    public ImportantDatesManager importantDates;

    /**
     * Bound to the main form in onMainBeforeShow. onMainReady then attaches it to the timer, so it
     * must exist before onMainReady runs.
     */
    public PrayerBanner banner;

    /**
     * The language-select actions write the chosen language straight through this field's
     * appSettings.
     */
    AppServices appContext;

    /**
     * Keys are tab indexes 0 to 6. showScreen, findScreenView and ShowCalendarScreenAction all rely
     * on key equals tab position.
     */
    Map<Integer, CalendarHost>  screens;

    /**
     * Filled by getTabs in onMainBeforeShow. showScreen and findScreenView must not be called
     * before that.
     */
    private com.codename1.z.av tabs;
    private SettingsScreen settingsScreen;

    private CalendarManager calendarManager;

    private final String animationName = "comeIn";

    public IntroForm(String name) {
        super(name);
    }

    /**
     * This runs before any form is chosen, so everything getMainFormName and the later callbacks
     * need is created here.
     */
    @Override
    protected void onThemeLoaded(com.codename1.z.k.e theme) {
        logger = Logger.forObject(this);

        f_2.d(false);

        // Must be created here, because getMainFormName reads appContext.appSettings right after
        // the theme loads.
        appContext = new AppServices(theme);
        // Read once here; isTablet returns this stored value.
        this.tablet = h_2.j();

        // The fine-location permission is requested only on Android, before the location lookup
        // below.
        if(MainApp.isAndroid()) {
            requestLocationPermission();
        }

        // The returned location is discarded. An IOException goes to com.codename1.m.q.a, and a
        // NullPointerException leads to h_2.e(), so neither leaves this method.
        try {
            com.codename1.location.f.getLocationManager().getCurrentLocation();
        } catch (IOException e) {
            com.codename1.m.q.a(e);
        } catch (NullPointerException e) {
            h_2.e();
        }
        // With useDummyLocation set, fixed location values are stored and the manager is built
        // from CalendarModel.createDummyModel(5) instead of the no-argument constructor.
        if(MainApp.config.useDummyLocation) {
            appContext.appSettings.setVakitLocation(42);
            appContext.appSettings.setVakitLocationName("dummyLoc");
            calendarManager = new CalendarManager(CalendarModel.createDummyModel(5), true, MainApp.getNativeBridge());
        } else {
            calendarManager = new CalendarManager();
        }

        setLoaded(false);
    }

    private boolean tablet;

    private CalendarHost feedScreen;

    /**
     * Package-private so ShowCalendarScreenAction can find this screen's tab key in screens.
     */
    CalendarHost calendarScreen;
    private CalendarHost mapScreen;
    private CalendarHost videoScreen;

    /**
     * Set in onIntroLangSelectBeforeShow in the order label, Turkish button, German button.
     * onIntroLangSelectReady and PopulateButtonsAction read it later, and PopulateButtonsAction
     * adds the panels back in that same order.
     */
    com.codename1.z.n[] panels;

    /**
     * A null language means none has been chosen yet, so the picker form comes first. Once
     * SelectGermanAction or SelectTurkishAction stores one, the superclass name is used.
     */
    @Override
    protected String getMainFormName() {
        return appContext.appSettings.getLanguage() == null ?
                "IntroLangSelect"
                :
                super.getMainFormName();
    }

    /**
     * Order matters here. The screens, tabs and banner must exist before SettingsScreen and
     * timer.init receive them, and timer is assigned here so onMainReady and the static time
     * accessors can use it.
     */
    @Override
    protected void onMainBeforeShow(com.codename1.z.x f) {
        if(MainApp.config.showSupportPrompt) {
            com.codename1.z.k.g.a(3000,
                    false, f,
                    ContactSupportAction.getInstance());
        }

        f.a(com.codename1.z.a.d.c());
        f.b(com.codename1.z.a.d.c());

        f.a(new com.codename1.z.ba());

        // The share text is the sentByApp lookup (default "bla"), a newline, "> " and the store
        // URL.
        ShareButton.setExtraText(com.codename1.z.g.j.a().c("sentByApp", "bla") + "\n> " + MainApp.getStoreUrl());

        feedScreen = new FeedController();
        calendarScreen = new CalendarScreen();
        videoScreen = new VideoListController();
        mapScreen = new PoiMapPage();

        screens = new HashMap<>();
        screens.put(0, feedScreen);
        screens.put(1, calendarScreen);
        screens.put(2, videoScreen);
        screens.put(3, new CompassPage());
        screens.put(4, mapScreen);
        screens.put(5, new ViewerFlow());
        screens.put(6, new AboutUsForm());

        tabs = getTabs(f);
        importantDates = new ImportantDatesManager(this);

        AlarmScreen.initialize(calendarManager, appContext.appSettings);

        banner = new PrayerBanner(c()).bindComponent(this, f);

        // Tapping the vakit area runs ShowCalendarScreenAction, which switches to the calendar tab
        // through showScreen.
        banner.setOnVakitTap(ShowCalendarScreenAction.create(this));


        settingsScreen = new SettingsScreen(this, tabs);

        timer = AppTimer.getInstance();
        timer.init(appContext, calendarManager, banner, importantDates);

        calendarManager.clearListeners();

        // onMainReady calls setBusy again with true just before starting the update check.
        setBusy(f, false);

        CoachmarkManager.initialize(f, this, this.c());
    }

    /**
     * Runs after onMainBeforeShow and uses the timer, banner, tabs and screens set up there.
     */
    @Override
    protected void onMainReady(com.codename1.z.x f) {
        timer.registerTimers(f);
        timer.attachView(banner);

        // MainController receives the same screens map used by showScreen, an empty CalendarHost
        // array, and feedScreen as a separate argument.
        MainController.initialize(this,
                tabs,
                settingsScreen,
                screens, new CalendarHost[0],
                feedScreen);
        // Tab 0 is feedScreen. Its page is null because no page is requested on first show.
        showScreen(0, null);

        setBusy(f, true);
        logger.logDebug("checking App for updates and intro message...");
        fetchIntroMessages();
    }

    /**
     * Sends the last stored publish time, or 0 if none is stored yet. The success handler stores
     * the fresh values and the error handler keeps the old ones; both then call checkAppUpdate and
     * then showIntroMessage.
     */
    public void fetchIntroMessages() {
        ApiClient.checkAppAndIntro(
                com.codename1.m.w.b("newMessagesPublishTime", 0L))
                .onSuccess(UpdateCheckResultHandler.create(this))
                .onError(UpdateCheckErrorHandler.create(this));
    }

    private void setBusy(com.codename1.z.x f, boolean busy) {
        f.w().a_(busy);
    }

    /**
     * Decides from the stored requiresUpdateTo value. The string "false", which is also the
     * default when nothing is stored, means no update is required.
     */
    final void checkAppUpdate() {
        String requiredVersion = com.codename1.m.w.b("requiresUpdateTo", "false");

        if("false".equalsIgnoreCase(requiredVersion)) {
            logger.logDebug("no app update required!");
        } else if (Version.parse(h_2.a("AppVersion", "Unknown"))
                .compareVersion(Version.parse(requiredVersion)) == -1) {

            logger.logDebug("app update is required (to at least " + requiredVersion + ")!");

            // The same update command is passed both as the default and in the button array,
            // beside an exit command that uses ExitOnCloseAction.
            com.codename1.z.m update = com.codename1.z.m.a("update",
                    null,
                    UpdateOpenAction.getInstance());

            com.codename1.z.r
                    .a("updateRequiredTitle",
                            "updateRequiredMsg",
                            update,
                            new com.codename1.z.m[] {
                                    update,
                                    com.codename1.z.m.a("exit", null, ExitOnCloseAction.getInstance())},
                            5,
                            null,
                            0L);

            // Reached only in the required-update branch, after the z.r.a dialog call has
            // returned.
            com.codename1.z.k.g.a(2000, false, h_2.b(), CloseAppAction.getInstance());
        } else {
            logger.logDebug("no app update required!");
        }
    }

    /**
     * All state comes from com.codename1.m.w keys. With nothing stored, showNew is false and no
     * dialog appears.
     */
    final void showIntroMessage() {
        boolean showNew = com.codename1.m.w.b("currentMessagesIsActive", false);
        int currentShowCount = com.codename1.m.w.b("currentMessagesShowCount", 0);
        int maxShowCount = com.codename1.m.w.b("currentMessagesShowCountLimit", 0);

        String trText = com.codename1.m.w.b("introMsgTR", "");
        String deText = com.codename1.m.w.b("introMsgDE", "");

        // Shown only while active, and then either when alwaysShowMessages is on or while the
        // count is below the limit.
        if(showNew && (MainApp.config.alwaysShowMessages || currentShowCount < maxShowCount)) {
            com.codename1.z.m okCommand = com.codename1.z.m.a("ok", null, EmptyDialogListener.getInstance());

            // Button captions for the language toggle, keyed by language, alongside the message
            // texts in the map below.
            Map<Language, String> allnames = CollectionUtils.mapOf(new Pair[] {Pair.of(Language.GERMAN, "Deutsch"), Pair.of(Language.TURKISH, "T\u00fcrk\u00e7e")});
            Map<Language, String> alltexts = CollectionUtils.mapOf(new Pair[] {Pair.of(Language.GERMAN, deText), Pair.of(Language.TURKISH, trText)});

            // l1 is the language whose text is shown and l2 is the language offered on the button.
            // For example, a Turkish user first sees trText with a "Deutsch" button, and pressing
            // it shows deText with a "Türkçe" button.
            Language l1 = appContext.appSettings.getLanguage();
            Language l2 = l1 == Language.GERMAN ?
                    Language.TURKISH
                    :
                    Language.GERMAN;

            // the other language's button shows the text again in that language until OK is pressed
            com.codename1.z.m pressed = null;
            // Each pass builds a fresh dialog and toggle button. The swap at the end flips l1 and
            // l2, so the next pass shows the other text.
            while (pressed != okCommand) {
                com.codename1.z.m otherPress = com.codename1.z.m.a(
                        allnames.get(l2),
                        null,
                        EmptyActionListener.getInstance());

                com.codename1.z.d_2 d = new com.codename1.z.d_2();
                d.a(alltexts.get(l1), "");
                // Both sizes are 80% of the h_2 values, truncated to int; for example, 1000 gives
                // 800.
                d.b_((int) (h_2.c() * 0.8));
                d.a_((int) (h_2.d() * 0.8));

                pressed = com.codename1.z.r.a(
                        "important",
                        d,
                        okCommand,
                        otherPress);

                Language temp = l1;
                l1 = l2;
                l2 = temp;
            }

            // The count rises once per call that shows the dialog, however often the language was
            // toggled. With a limit of 3, the dialog appears while the stored count is 0, 1 or 2,
            // unless alwaysShowMessages is set.
            com.codename1.m.w.a("currentMessagesShowCount", currentShowCount + 1);
        }
    }

    public AppSettings getSettings() {
        return appContext.appSettings;
    }

    public CalendarManager getCalendarManager() {
        return calendarManager;
    }

    public static long getCurrentMillis() {
        return timer.currentTime();
    }

    public static Calendar getCalendar(){
        return timer.currentCalendar();
    }

    public static void setCalendar(Calendar c){
        timer.syncTime(c);
    }

    /**
     * Collects the label and both buttons into panels and runs the z.o chain on them with
     * animationName. Each language button then gets its own selection action.
     */
    @Override
    protected void onIntroLangSelectBeforeShow(com.codename1.z.x f) {
        f.cO().H(true);
        f.ce();
        f.a(com.codename1.z.a.d.c());
        f.b(com.codename1.z.a.d.c());

        com.codename1.z.ae introLang = getLangSelectLabel(f);
        f_2 germanButton = getButtonDE(f);
        f_2 turkishButton = getButtonTR(f);

        panels = new com.codename1.z.n[]{introLang, turkishButton, germanButton};

        com.codename1.z.o
                .a(panels)
                .a(new String[]{animationName})
                .f(true)
                .i()
                .k();

        germanButton.a(SelectGermanAction.create(this));
        turkishButton.a(SelectTurkishAction.create(this));
    }

    /**
     * Builds a z.p from the chain over panels and passes it to PopulateButtonsAction, which
     * com.codename1.z.k.g.a receives with 1500. panels must still hold the array from
     * onIntroLangSelectBeforeShow when that action runs.
     */
    @Override
    protected void onIntroLangSelectReady(com.codename1.z.x f) {
        com.codename1.z.o
                .a(panels)
                .f(false);

        com.codename1.z.p panel = com.codename1.z.o
                .a(panels)
                .i().a(com.codename1.z.p.class);

        com.codename1.z.o
                .a(panels)
                .j();

        com.codename1.z.k.g.a(
                1500,
                false,
                f,
                PopulateButtonsAction.create(this, panel));
    }

    /**
     * Lower-cases the model first. "iPhone XR" and "iPhone 11" match, while "iPhone 8" does not.
     */
    public boolean isIphoneX() {
        String model = MainApp.getNativeBridge().getDeviceModel().toLowerCase();
        return model.startsWith("iphone x") || model.startsWith("iphone 1");
    }

    /**
     * Re-evaluates getMainFormName, so after a language has been set this leaves the picker for
     * the main form.
     */
    public void showCurrentScreen() {
        this.a(getMainFormName(), (com.codename1.z.m) null);
    }

    public com.codename1.z.k.e getResources() {
        return this.c();
    }

    /**
     * Always switches the tab, but calls onSelect(page) only when that tab was already current
     * beforehand. With current 1 and screenIdx 1 onSelect runs; with current 0 and screenIdx 1 it
     * does not. screenIdx is unboxed, so it must not be null.
     */
    public void showScreen(Integer screenIdx, Integer page){
        int currentIdx = tabs.w();
        tabs.m(screenIdx.intValue());
        tabs.bb().o_();

        if(currentIdx == screenIdx.intValue()) {
            CalendarHost selectScreen = screens.get(screenIdx);

            if(selectScreen != null) {
                selectScreen.onSelect(page);
            }
        }
    }

    /**
     * The screen's map key is used as a child index in tabs.B(). keyOf's result is unboxed, so the
     * screen must be one of the values in screens.
     */
    public com.codename1.z.ao findScreenView(CalendarHost screen) {
        int idx = CollectionUtils.keyOf(screens, screen).intValue();
        return (com.codename1.z.ao) tabs.B().z(idx);
    }

    public void applyDefaultStyle(com.codename1.g.c_2 style){
        style.b(0);
        style.d(false);
        style.e(false);
        style.c(0.2f);
        style.f(false);
        style.e(new ScrollHandler(style));
        style.b(false);
    }

    public static SpinnerConfig createSpinnerConfig(){
        SpinnerConfig sc = new SpinnerConfig();

        sc.setFont(com.codename1.d.a.a_2.i);
        sc.setClickable(false);
        sc.setColumns(1);
        sc.setOffset(-0.4f);
        sc.setSmooth(false);
        sc.setAnimated(false);
        sc.setVertical(false);
        sc.setScale(1.01f);

        return sc;
    }


    /**
     * Shorthand for no highlight and a null selectedInit, so the video button gets a_(false) and
     * y(false) and no toggle listener.
     */
    public com.codename1.z.n createBookButton(com.codename1.z.n parentCont, String indexNumber, com.codename1.z.b.b_2 runCallback){
        return createBookButtonWithOptions(parentCont, indexNumber, false, runCallback, null, null, null);
    }

    /**
     * Builds one BookIndexButton container and lays out its read button, video button and text. A
     * null selectedInit leaves the video button without a listener, while true or false attaches a
     * ConditionalRunAction.
     */
    public com.codename1.z.n createBookButtonWithOptions(com.codename1.z.n parentCont, String indexNumber, boolean highlight,
                                                 com.codename1.z.b.b_2 runCallback,
                                                 Boolean selectedInit,
                                                 Callback<Runnable> forceCallback,
                                                 Runnable initialSelectDone){
        
        com.codename1.z.p pCont = a(getResources(), "BookIndexButton");

        com.codename1.z.e.e l = (com.codename1.z.e.e)pCont.i();

        f_2 readButton = getReadButton(pCont);
        f_2 videoButton = getVideoButton(pCont);
        com.codename1.z.ae infoText = getText(pCont);

        l
                .a(readButton, "auto 0 auto auto")
                .d(videoButton, readButton, 1f)
                .a(videoButton, "auto 3mm auto auto")
                .a(infoText, "auto auto auto 0");

        if(selectedInit == null) {
            videoButton.a_(false);
            videoButton.y(false);
        }else{
            videoButton.m(true);

            // The value C() returns here, before c(null) clears it, is the object that
            // ConditionalRunAction later compares against.
            com.codename1.z.aa initialIcon = videoButton.C();

            // Only true passes initialIcon to a(...). With false, the button starts without that
            // call.
            if(selectedInit) {
                videoButton.a(initialIcon);
            }

            videoButton.c((com.codename1.z.aa)null);
            // On each event, initialSelectDone runs if i() returns initialIcon; otherwise
            // forceCallback receives a SetSelectedAction for initialIcon.
            videoButton.a(ConditionalRunAction.create(videoButton, initialIcon, initialSelectDone, forceCallback));
        }
        com.codename1.z.o
                .a(new com.codename1.z.n[]{pCont})
                .c()
                .a(2.0f, 0.0f, 0.0f, 0.0f);

        infoText.s(indexNumber);

        // highlight only changes the text style's color to MainApp.primaryColor.
        if(highlight)
            infoText.ab().e(MainApp.primaryColor);

        com.codename1.z.o
                .a(new com.codename1.z.n[]{readButton})
                .a(0.0f, 1.0f, 0.0f, 0.0f);

        // runCallback is attached to the read button only; the video button keeps its own
        // listener.
        readButton.a(runCallback);

        int avHeight = parentCont.ak();
        // The margins come from the parent's value: 80% and 100% of it, e.g. 100 gives 80 and 100.
        ComponentUtil.setCenteredMargin(pCont, (int)(avHeight * 0.8f), avHeight);
        
        return pCont;
    }

    /**
     * Replaces selectTarget with a view made of an icon and a retry button. The Runnable returned
     * by ComponentUtil.replaceComponent becomes RetryAction's restore step, followed by rebuild
     * when it is non-null.
     */
    public static void showRetryView(com.codename1.z.p selectTarget, Runnable rebuild) {
        f_2 retry = new f_2("retry");
        retry.a_("SelectLangHint");

        // This method is static, so it reaches the form's resources through
        // MainApp.getIntroForm().
        com.codename1.z.aa icon = MainApp.getIntroForm().getResources().e("connectionIssue.png");

        com.codename1.z.ae info = new com.codename1.z.ae(icon);
        info.ab().b(4);

        com.codename1.z.p retryView = com.codename1.z.e.a_2.d((com.codename1.z.n) com.codename1.z.e.b_2.a(info, retry));
        retryView.a_("White");
        Runnable restore = ComponentUtil.replaceComponent(selectTarget, retryView);
        retryView.aA().ce();

        retry.a(RetryAction.create(retry, restore, rebuild));
    }

    /**
     * Passes the permission name and the LocationPermissionPrompt lookup (default "NA") to h_2.b.
     */
    private void requestLocationPermission(){
        h_2.b("android.permission.ACCESS_FINE_LOCATION", com.codename1.z.g.j.a().c("LocationPermissionPrompt", "NA"));
    }

    public boolean isTablet() {
        return tablet;
    }
}
