/*
 * Callback that passes its fixed uiid and target, together with each result, to
 * ComponentUtil.applyPeerUiid.
 */
package org.raltabex.picker;

import com.codename1.z.al;
import com.codename1.z.d_2;
import org.raltabex.callback.Callback;

final class KeyedResultHandler implements Callback {
    private final String uiid;
    private final d_2 target;

    private KeyedResultHandler(final String aUiid, final d_2 browser) {
        uiid = aUiid;
        target = browser;
    }

    public static Callback create(final String aUiid, final d_2 browser) {
        return new KeyedResultHandler(aUiid, browser);
    }

    @Override
    public void accept(final Object info) {
        // The info is cast to al, so a value of any other type throws ClassCastException.
        ComponentUtil.applyPeerUiid(uiid, target, (al) info);
    }
}
