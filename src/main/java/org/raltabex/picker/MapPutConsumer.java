/*
 * A BiCallback that writes each key and value to destination as strings through a, but only when
 * overwrite is set, when existing is null or when existing lacks the key. XmlUtil.copyAttributes
 * feeds it each attribute of the source, and a null key or value throws at toString.
 */
package org.raltabex.picker;

import com.codename1.ab.a_2;

import java.util.Map;

import org.raltabex.callback.BiCallback;

final class MapPutConsumer implements BiCallback {
    private final boolean overwrite;
    private final Map existing;
    private final a_2 destination;

    private MapPutConsumer(boolean overwrite, Map existing, a_2 destination) {
        this.overwrite = overwrite;
        this.existing = existing;
        this.destination = destination;
    }

    public static BiCallback of(boolean overwrite, Map existing, a_2 destination) {
        return new MapPutConsumer(overwrite, existing, destination);
    }

    @Override
    public void accept(Object key, Object value) {
        if (
            overwrite
                || existing == null || !existing.containsKey(key)
        ) {
            destination.a(key.toString(), value.toString());
        }
    }
}
