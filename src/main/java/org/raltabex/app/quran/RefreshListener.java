/*
 * Made in SearchScreen.initComponent when focusOnLoad is set. Each call to b, whatever its
 * arguments, makes the screen rebuild its results.
 */
package org.raltabex.app.quran;

final class RefreshListener implements com.codename1.z.b.f {

    private final SearchScreen owner;

    private RefreshListener(SearchScreen owner) {
        this.owner = owner;
    }

    public static com.codename1.z.b.f forScreen(SearchScreen screen) {
        return new RefreshListener(screen);
    }

    @Override
    public void b(int scrollX, int scrollY) {
        owner.rebuild();
    }
}
