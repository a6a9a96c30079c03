package org.raltabex.app.about;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.k_2;

/**
 * Forwards each result to the owning settings screen together with the stored callback.
 */
final class IndexRefreshCallback implements b_2 {

    private final SettingsScreen owner;
    private final k_2 callback;

    private IndexRefreshCallback(SettingsScreen owner, k_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The constructor is private, so this is the only way to obtain an instance.
     */
    public static b_2 create(SettingsScreen owner, k_2 callback) {
        return new IndexRefreshCallback(owner, callback);
    }

    @Override
    public void a(a_2 o) {
        owner.onFetchANEXUpdateResult(callback, o);
    }
}
