/*
 * Listener made for each search result in SearchScreen.rebuild. Its a method passes the entry's
 * stored page number to the screen's callback.
 */
package org.raltabex.app.quran;

import org.raltabex.picker.Pair;

final class EntrySelectListener implements com.codename1.z.b.b_2 {

    private final SearchScreen owner;

    private final Pair entry;

    private EntrySelectListener(SearchScreen owner, Pair entry) {
        this.owner = owner;
        this.entry = entry;
    }

    public static com.codename1.z.b.b_2 create(SearchScreen screen, Pair entry) {
        return new EntrySelectListener(screen, entry);
    }

    @Override
    public void a(com.codename1.z.b.a_2 actionEvent) {
        // entry.second must hold an Integer, as addEntry stores it.
        owner.callback.accept((Integer) (entry.second));
    }
}
