/* Stand-in for the framework's Property (obfuscated com.codename1.v.k): one value of an object. */
package com.codename1.v;

public class k<T, K> extends l<T, K> {
    private T value;

    public k(String name) {
        super(name);
    }

    public k(String name, T value) {
        super(name);
        this.value = value;
    }

    /** get */
    public T P_() {
        return value;
    }

    /** set; returns the owner for chained calls */
    @SuppressWarnings("unchecked")
    public K a(T value) {
        this.value = value;
        firePropertyChanged();
        return (K) (owner != null ? owner : this);
    }

    /** Converts a map value to this property's type. */
    Object convert(Object raw) {
        return raw;
    }

    @SuppressWarnings("unchecked")
    @Override
    void fromMap(Object raw, Class<?> elementType) {
        this.value = raw == null ? null : (T) convert(raw);
    }

    @Override
    Object toMap() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
