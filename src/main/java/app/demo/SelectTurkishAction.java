/*
 * A listener for the Turkish button on the language picker. The language must be stored before
 * showCurrentScreen runs, because getMainFormName returns IntroLangSelect as long as no language
 * is set.
 */
package app.demo;

import org.raltabex.app.settings.Language;

final class SelectTurkishAction implements com.codename1.z.b.b_2 {
    private final IntroForm screen;

    private SelectTurkishAction(IntroForm form) {
        this.screen = form;
    }

    public static com.codename1.z.b.b_2 create(IntroForm form) {
        return new SelectTurkishAction(form);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        screen.appContext.appSettings.setLanguage(Language.TURKISH);
        screen.showCurrentScreen();
    }
}
