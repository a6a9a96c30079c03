/*
 * Event listener that forwards every event to PoiMapPage.copyPoiToClipboard; buildLayout attaches
 * it to the copy button in the info text area.
 */
package org.raltabex.app.about;

final class CopyPoiListener implements com.codename1.z.b.b_2 {
    private final PoiMapPage page;

    private CopyPoiListener(PoiMapPage page) {
        this.page = page;
    }

    public static com.codename1.z.b.b_2 create(PoiMapPage page) {
        return new CopyPoiListener(page);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        page.copyPoiToClipboard();
    }
}
