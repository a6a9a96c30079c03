package org.raltabex.picker;

/**
 * A string-to-string store. ElementStore keeps its element list through it.
 */
public interface KeyValueStore {
    void put(String key, String value);

    void remove(String key);

    String get(String key);
}
