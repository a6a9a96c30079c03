/*
 * Sets a layout built with 2 and rows = 7 on the tab bar's container and spreads height evenly
 * over its cells. It then adds a diagnostics listener, a settings toggle, a feedback mail button
 * and a language toggle. The settings toggle shows or hides the cells at listLayout.a(1, row)
 * through setItemsEnabled. The language toggle switches between Turkish and German and redisplays
 * the parent's screens. settingsShown and busy are static, so toggle state carries over to new
 * instances, and busy suppresses setItemsEnabled while applyLanguage redisplays.
 */
package org.raltabex.app.about;

import com.codename1.z.f_2;
import com.codename1.z.k_2;

import app.demo.IntroForm;
import org.raltabex.app.MainApp;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.app.settings.ContactMailer;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.Logger;
import org.raltabex.picker.MultiTapListener;

/**
 * Builds the settings list inside the tab bar container and wires the settings, feedback and language
 * controls.
 */
public class SettingsScreen {

    public static final Class[] registeredTypes = new Class[] { AboutUsForm.class };

    /**
     * Static, so a newly built SettingsScreen starts from the previous toggle state. busy is true
     * only during applyLanguage.
     */
    private static boolean settingsShown = false, busy = false;
    private static final Language
            turkishLang = Language.TURKISH,
            germanLang = Language.GERMAN;

    private final Logger logger = Logger.forObject(this);
    private final IntroForm parent;
    private final AppSettings settings;
    private final com.codename1.z.av tabs;
    private final com.codename1.z.p listContainer;
    private final com.codename1.z.j.e listLayout;

    final k_2 settingsButton;

    public SettingsScreen(IntroForm parent, com.codename1.z.av tabs) {
        this.parent = parent;
        this.settings = parent.getSettings();
        this.tabs = tabs;
        listContainer = tabs.B();

        String bgRes    = "IGMGbarGray",
               italicsRes = "IGMGbarGray";
        final int rows = 7;
        final int colspan = 0;
        listLayout = new com.codename1.z.j.e(2, rows);
        listContainer.a(listLayout);
        listContainer.a_(bgRes);

        // spread the remaining height evenly over the cells that are left
        int row = 0,
            remainingHeight = 100,
            spot = rows;
        for (com.codename1.z.n cell : listContainer) {
            if (cell != null) {
                listLayout.a(null, cell, listContainer);
                int height = remainingHeight / spot;
                ((com.codename1.z.j.e.a_2)listLayout.b(cell))
                    .d(height);
                row++;
                remainingHeight -= height;
                --spot;
            }
        }
        listContainer.ce();

        // This component lends its constraint to settingsButton and its UIID to the settings and
        // mail buttons, and is itself moved to the g(1, 0) constraint below.
        com.codename1.z.n rowComponent = listLayout.a(0, rows - 1);
        Object aboutConstraint = listLayout.b(rowComponent);
        String buttonUiid = rowComponent.ax();
        // The listener, built with 5, logs location settings, the calendar model, alarm state and
        // device info, and then sends the log.
        rowComponent.c(new MultiTapListener(5) {

            @Override
            protected void onThrottled(int location, int tracking) {
                logger.logInfo("settings: ");
                logger.logInfo(settings.getVakitLocation() + " > " + settings.getVakitLocationName());
                logger.logInfo("takvim: ");
                logger.logInfo("" + parent.getCalendarManager().getModel());
                logger.logInfo("alarm state: ");
                logger.logInfo(MainApp.getNativeBridge().describeAlarms());
                logger.logInfo("device meta: ");
                MainApp.logDeviceInfo();
                Logger.sendLog("support@mail.example");
            }
        });
        rowComponent.az();


        settingsButton = new k_2(imageFor("ayar.png"));
        settingsButton.d(imageFor("ayar2.png"));
        settingsButton.e(true);
        settingsButton.a_(buttonUiid);
        // The initial selection mirrors the static settingsShown. Toggling passes the new P()
        // state to showSettings.
        settingsButton.h(settingsShown);
        settingsButton.a(event -> showSettings(settingsButton.P()));

        f_2 button3 = new f_2(imageFor("mail1.png"));
        button3.a_(buttonUiid);
        button3.a(event -> ContactMailer.sendFeedbackMail());
        k_2 langSelect = new k_2("language");
        langSelect.a_("LangButton");
        langSelect.a(flagImageFor(germanLang));
        langSelect.d(flagImageFor(turkishLang));
        langSelect.e(true);
        langSelect.l(7);
        langSelect.k(1);
        // Selected means Turkish: the initial state compares the current language with Turkish,
        // and applyLanguage maps true to Turkish and false to German.
        langSelect.h(turkishLang == settings.getLanguage());
        langSelect.a(event -> applyLanguage(langSelect.P()));
        com.codename1.z.n button4 = com.codename1.z.o.a(new com.codename1.z.n[] { com.codename1.z.e.c_2.d(langSelect)}).a(italicsRes).h();

        // colspan is 0, so offset is -1. The mail button goes to g(1, 1), and the language box
        // goes to g(1, 2) with c(5) and i(3). The colspan == 1 branch never runs.
        int offset = -1 + colspan;
        listContainer.b(listLayout.g(1, 0).g(0), rowComponent);
        if (colspan == 1)
            listContainer.b(listLayout.g(1, 1).g(0), null);
        listContainer.b(listLayout.g(1, offset + 2).g(0), button3);
        listContainer.b(listLayout.g(1, offset + 3).c(4 - offset).g(0).i(3), button4);
        listContainer.b(aboutConstraint, settingsButton);

        // Applies the static state so the item cells match the toggle when the screen is built.
        setItemsEnabled(settingsShown);
    }

    private com.codename1.z.aa imageFor(String path) {
        return parent.getResources().e(path);
    }

    private com.codename1.z.aa flagImageFor(Language language) {
        return parent.getResources().e(language.code().toUpperCase() + ".png");
    }

    /**
     * Does nothing while busy. Otherwise it calls H(!enabled) on each non-null cell from
     * listLayout.a(1, row) for rows 0 to 6, then sets the toggle to match.
     */
    public void setItemsEnabled(boolean enabled) {
        if (!busy) {
            for (int row = 0, rows = 7;
                    row < rows;
                    row++) {
                com.codename1.z.n sb = listLayout.a(1, row);
                if (sb != null)
                    sb.H(!enabled);
            }
            listContainer.ce();
            settingsButton.h(enabled);
        }
    }

    final void showSettings(boolean enable) {
        setItemsEnabled(enable);
        // settingsShown is set after the UI update, so the static value and the button state stay
        // the same.
        settingsShown = enable;
    }

    final void applyLanguage(boolean enable) {
        Language language = enable ?
                turkishLang :
                germanLang;
        settings.setLanguage(language);
        // busy brackets both redisplay calls, so any setItemsEnabled call made during them changes
        // nothing.
        busy = true;
        parent.showCurrentScreen();
        parent.showScreen(tabs.w(), null);
        busy = false;
    }
}
