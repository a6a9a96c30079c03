package app.demo;

final class PopulateButtonsAction implements Runnable {
    private final IntroForm screen;
    private final com.codename1.z.p container;

    private PopulateButtonsAction(IntroForm screen, com.codename1.z.p container) {
        this.screen = screen;
        this.container = container;
    }

    public static Runnable create(IntroForm form, com.codename1.z.p container) {
        return new PopulateButtonsAction(form, container);
    }

    @Override
    public void run() {
        // screen.panels is read when this runs, so onIntroLangSelectBeforeShow must have set it.
        // ce() is called once, after all panels are added.
        for(com.codename1.z.n l : screen.panels)
            container.a(l);

        container.ce();
    }
}
