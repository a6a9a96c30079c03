/*
 * Backs ChunkedStorage with a HashMap through KeyValueStore, so the test can inspect the raw keys
 * it writes. A 45000-character value is stored as parts under model##0, model##1 and so on, with a
 * model##Parts count and no plain key, and it reads back whole. A later short value must remove
 * the part keys and the count.
 */
package org.raltabex.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ChunkedStorageTest {

    /**
     * The raw map the store writes into, which the assertions read directly.
     */
    private final Map<String, String> entries = new HashMap<>();

    private final KeyValueStore store = new KeyValueStore() {
        @Override
        public void put(String key, String value) {
            entries.put(key, value);
        }

        @Override
        public void remove(String key) {
            entries.remove(key);
        }

        @Override
        public String get(String key) {
            return entries.get(key);
        }
    };

    private static String text(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Cycles through a to z; only the length matters to the tests.
            sb.append((char) ('a' + i % 26));
        }
        return sb.toString();
    }

    @Test
    public void longValuesAreSplitIntoPartsAndJoinedBack() {
        ChunkedStorage storage = new ChunkedStorage(store);
        String value = text(45000);
        storage.put("model", value);

        // 45000 characters at 20000 per part give parts of 20000, 20000 and 5000, so the count is
        // 3.
        assertEquals("3", entries.get("model##Parts"));
        assertEquals(20000, entries.get("model##0").length());
        assertEquals(5000, entries.get("model##2").length());
        // A split value leaves no entry under the plain key.
        assertNull(entries.get("model"));
        assertEquals(value, storage.get("model"));
    }

    @Test
    public void aShortValueReplacesTheOldParts() {
        ChunkedStorage storage = new ChunkedStorage(store);
        storage.put("model", text(30000));
        // 30000 characters first make two parts; writing "short" must then remove both part keys
        // and the count.
        storage.put("model", "short");

        assertEquals("short", storage.get("model"));
        assertFalse(entries.containsKey("model##Parts"));
        assertFalse(entries.containsKey("model##1"));
    }
}
