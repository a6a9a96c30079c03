/* Stand-in for the framework's PropertyBase (obfuscated com.codename1.v.l): a named property. */
package com.codename1.v;

import java.util.ArrayList;
import java.util.List;

public abstract class l<T, K> {
    private final String name;
    private final List<n> changeListeners = new ArrayList<>();
    /** The object whose index holds this property; set returns it. */
    Object owner;

    protected l(String name) {
        this.name = name;
    }

    /** getName */
    public String f() {
        return name;
    }

    /** addChangeListener */
    public void a(n listener) {
        changeListeners.add(listener);
    }

    protected void firePropertyChanged() {
        for (n listener : new ArrayList<>(changeListeners)) {
            listener.a(this);
        }
    }

    /** Takes a value read from a map, such as parsed JSON; elementType is the list's element class. */
    abstract void fromMap(Object value, Class<?> elementType);

    /** The value as it goes into a map. */
    abstract Object toMap();
}
