package org.raltabex.app.about;

/**
 * Navigate button: opens directions to selectedPoi; does nothing until a POI has been shown.
 */
final class NavigateListener implements com.codename1.z.b.b_2 {
    private final PoiMapPage page;

    private NavigateListener(PoiMapPage page) {
        this.page = page;
    }

    public static com.codename1.z.b.b_2 create(PoiMapPage page) {
        return new NavigateListener(page);
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        if (page.selectedPoi != null) {
            PoiMapPage.openMapsNavigation(page.selectedPoi);
        }
    }
}
