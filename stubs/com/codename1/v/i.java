/* Stand-in for the framework's MapProperty (obfuscated com.codename1.v.i). */
package com.codename1.v;

import java.util.LinkedHashMap;
import java.util.Map;

public class i<T, V, K> extends l<T, K> {
    private final Map<T, V> values = new LinkedHashMap<>();

    public i(String name) {
        super(name);
    }

    /** get */
    public V a(T key) {
        return values.get(key);
    }

    /** put */
    @SuppressWarnings("unchecked")
    public K a(T key, V value) {
        values.put(key, value);
        firePropertyChanged();
        // Returns the map property itself, where Codename One's MapProperty returns the owning
        // object.
        return (K) this;
    }

    /** put, the other overload */
    public K b(T key, V value) {
        return a(key, value);
    }

    /** asMap */
    public Map<T, V> d() {
        return new LinkedHashMap<>(values);
    }

    @SuppressWarnings("unchecked")
    @Override
    void fromMap(Object raw, Class<?> elementType) {
        values.clear();
        if (raw instanceof Map) {
            values.putAll((Map<T, V>) raw);
        }
    }

    @Override
    Object toMap() {
        return d();
    }
}
