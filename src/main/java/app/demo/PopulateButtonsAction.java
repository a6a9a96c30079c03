package app.demo;

final class PopulateButtonsAction implements Runnable {
    private final IntroForm screen;
    private final com.codename1.z.p button;

    private PopulateButtonsAction(IntroForm screen, com.codename1.z.p button) {
        this.screen = screen;
        this.button = button;
    }

    public static Runnable create(IntroForm form, com.codename1.z.p button) {
        return new PopulateButtonsAction(form, button);
    }

    @Override
    public void run() {
        // screen.panels is read when this runs, so onIntroLangSelectBeforeShow must have set it.
        // ce() is called once, after all panels are added.
        for(com.codename1.z.n l : screen.panels)
            button.a(l);

        button.ce();
    }
}
