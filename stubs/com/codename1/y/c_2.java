/* Stand-in for the framework's NativeLookup (obfuscated com.codename1.y.c_2): native implementations by interface. */
package com.codename1.y;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static final Map<Class<?>, Class<?>> IMPLEMENTATIONS = new HashMap<>();

    /** register */
    public static void a(Class<?> iface, Class<?> implementation) {
        IMPLEMENTATIONS.put(iface, implementation);
    }

    /** create: a new instance of the registered implementation, or null */
    @SuppressWarnings("unchecked")
    public static <T> T a(Class<T> iface) {
        Class<?> implementation = IMPLEMENTATIONS.get(iface);
        if (implementation == null) {
            return null;
        }
        try {
            return (T) implementation.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
