/*
 * Reacts to dashboard tab changes by calling selectTab with the new index and setActive false, but
 * only while the page's tabChangeEnabled flag is true.
 */
package org.raltabex.app.about;

final class TabChangeListener implements com.codename1.z.b.i {
    private final PoiMapPage page;

    private TabChangeListener(PoiMapPage page) {
        this.page = page;
    }

    public static com.codename1.z.b.i create(PoiMapPage page) {
        return new TabChangeListener(page);
    }

    @Override
    public void a(int oldSelection, int newSelection) {
        if (page.tabChangeEnabled) {
            page.selectTab(newSelection, false);
        }
    }
}
