/*
 * A listener for the German button on the language picker. It stores Language.GERMAN first, then
 * calls showCurrentScreen, which asks getMainFormName again and so picks the main form instead of
 * IntroLangSelect.
 */
package app.demo;

import org.raltabex.app.settings.Language;

final class SelectGermanAction implements com.codename1.z.b.b_2 {
    private final IntroForm screen;

    private SelectGermanAction(IntroForm form) {
        this.screen = form;
    }

    public static com.codename1.z.b.b_2 create(IntroForm form) {
        return new SelectGermanAction(form);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        screen.appContext.appSettings.setLanguage(Language.GERMAN);
        screen.showCurrentScreen();
    }
}
