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
        return (K) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    void fromMap(Object value) {
        this.value = (T) value;
    }

    @Override
    Object toMap() {
        return value;
    }
}
