package org.raltabex.picker.collection;

import org.raltabex.picker.CollectionUtils;

import java.util.HashMap;

/**
 * A map that can also be read backwards, from a value to its key.
 */
public class CharMap<K, V> extends HashMap<K, V> {

    /**
     * Returns a key mapped to the value, or null if there is none.
     */
    public K getKey(V value) {
        return CollectionUtils.keyOf(this, value);
    }
}
