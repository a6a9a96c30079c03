/*
 * Stand-in for the framework's PropertyIndex (obfuscated com.codename1.v.o): the named properties
 * of one object, filled from and turned into maps.
 */
package com.codename1.v;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class o {
    private final m owner;
    private final String name;
    private final List<l> properties;

    public o(m owner, String name, l... properties) {
        this.owner = owner;
        this.name = name;
        this.properties = Arrays.asList(properties);
    }

    /** populateFromMap: sets each property whose name is a key of the map. */
    public void a(Map<String, Object> map) {
        for (l property : properties) {
            if (map.containsKey(property.f())) {
                property.fromMap(map.get(property.f()));
            }
        }
    }
}
