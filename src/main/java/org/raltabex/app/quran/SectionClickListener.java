/*
 * Listener made for each section button. Its a method hands the fixed page to the callback that
 * the owning SectionSelectionScreen was constructed with.
 */
package org.raltabex.app.quran;

final class SectionClickListener implements com.codename1.z.b.b_2 {

    private final SectionSelectionScreen screen;

    private final Integer section;

    private SectionClickListener(SectionSelectionScreen screen, Integer section) {
        this.screen = screen;
        this.section = section;
    }

    public static com.codename1.z.b.b_2 create(SectionSelectionScreen screen, Integer section) {
        return new SectionClickListener(screen, section);
    }

    @Override
    public void a(com.codename1.z.b.a_2 actionEvent) {
        screen.callback.accept(section);
    }
}
