/*
 * Listener on the current position button that calls PoiMapPage.recenterMap, which moves the map
 * only when a current coordinate exists.
 */
package org.raltabex.app.about;

final class RecenterListener implements com.codename1.z.b.b_2 {
    private final PoiMapPage page;

    private RecenterListener(PoiMapPage page) {
        this.page = page;
    }

    public static com.codename1.z.b.b_2 create(PoiMapPage page) {
        return new RecenterListener(page);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        page.recenterMap();
    }
}
