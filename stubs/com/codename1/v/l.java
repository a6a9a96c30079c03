/* Stand-in for the framework's PropertyBase (obfuscated com.codename1.v.l): a named property. */
package com.codename1.v;

public abstract class l<T, K> {
    private final String name;

    protected l(String name) {
        this.name = name;
    }

    /** getName */
    public String f() {
        return name;
    }

    /** Takes a value read from a map, such as parsed JSON. */
    abstract void fromMap(Object value);

    /** The value as it goes into a map. */
    abstract Object toMap();
}
