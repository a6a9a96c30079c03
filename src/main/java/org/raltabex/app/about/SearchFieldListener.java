/*
 * Key listener on the search field: each key callback re-runs PoiMapPage.searchTextChanged, so
 * results or the map view follow the typed text.
 */
package org.raltabex.app.about;

final class SearchFieldListener implements com.codename1.z.b.f {
    private final PoiMapPage page;

    private SearchFieldListener(PoiMapPage page) {
        this.page = page;
    }

    public static com.codename1.z.b.f create(PoiMapPage page) {
        return new SearchFieldListener(page);
    }

    @Override
    public void b(int keyCode, int keyModifiers) {
        page.searchTextChanged();
    }
}
