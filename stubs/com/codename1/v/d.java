/* Stand-in for the framework's FloatProperty (obfuscated com.codename1.v.d). */
package com.codename1.v;

public class d<K> extends k<Float, K> {
    public d(String name) {
        super(name);
    }

    public d(String name, Float value) {
        super(name, value);
    }

    @Override
    Object convert(Object raw) {
        return raw instanceof Number ? ((Number) raw).floatValue() : Float.valueOf(raw.toString().trim());
    }
}
