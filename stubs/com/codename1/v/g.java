/* Stand-in for the framework's LongProperty (obfuscated com.codename1.v.g). */
package com.codename1.v;

public class g<K> extends k<Long, K> {
    public g(String name) {
        super(name);
    }

    public g(String name, Long value) {
        super(name, value);
    }

    @Override
    Object convert(Object raw) {
        return raw instanceof Number ? ((Number) raw).longValue() : Long.valueOf(raw.toString().trim());
    }
}
