/*
 * Stand-in for the framework's ListProperty (obfuscated com.codename1.v.f): a list of values or of
 * property objects; from a map each element that is a map becomes an object of the element type.
 */
package com.codename1.v;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class f<T, K> extends l<T, K> implements Iterable<T> {
    private final List<T> values = new ArrayList<>();
    private Class<T> elementType;

    public f(String name) {
        super(name);
    }

    @SafeVarargs
    public f(String name, Class<T> elementType, T... values) {
        super(name);
        this.elementType = elementType;
        this.values.addAll(java.util.Arrays.asList(values));
    }

    Class<T> getElementType() {
        return elementType;
    }

    /** add */
    @SuppressWarnings("unchecked")
    public K a(T value) {
        values.add(value);
        firePropertyChanged();
        // Returns the list property itself, where Codename One's ListProperty returns its owning
        // object for chained calls, as the setter in k does here.
        return (K) this;
    }

    /** get */
    public T a(int index) {
        return values.get(index);
    }

    /** asList */
    public List<T> a() {
        return new ArrayList<>(values);
    }

    /** asExplodedList: the elements, property objects as maps */
    public List<Object> b() {
        List<Object> list = new ArrayList<>();
        for (T value : values) {
            list.add(value instanceof m ? ((m) value).a().c() : value);
        }
        return list;
    }

    /** remove */
    @SuppressWarnings("unchecked")
    public K b(T value) {
        values.remove(value);
        firePropertyChanged();
        // Also returns the list property itself rather than its owner, unlike Codename One.
        return (K) this;
    }

    /** removeAll */
    @SuppressWarnings("unchecked")
    public K b(Collection<? extends T> removed) {
        values.removeAll(removed);
        firePropertyChanged();
        return (K) this;
    }

    /** indexOf */
    public int c(T value) {
        return values.indexOf(value);
    }

    /** clear */
    public void c() {
        values.clear();
        firePropertyChanged();
    }

    /** size */
    public int d() {
        return values.size();
    }

    @Override
    public Iterator<T> iterator() {
        return a().iterator();
    }

    @SuppressWarnings("unchecked")
    @Override
    void fromMap(Object raw, Class<?> elementType) {
        values.clear();
        if (!(raw instanceof List)) {
            return;
        }
        for (Object item : (List<?>) raw) {
            if (item instanceof Map && elementType != null && m.class.isAssignableFrom(elementType)) {
                try {
                    m element = (m) elementType.getDeclaredConstructor().newInstance();
                    element.a().a((Map<String, Object>) item);
                    values.add((T) element);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + elementType, e);
                }
            } else {
                values.add((T) item);
            }
        }
    }

    @Override
    Object toMap() {
        return b();
    }
}
