/* Stand-in for the framework's DoubleProperty (obfuscated com.codename1.v.c_2). */
package com.codename1.v;

public class c_2<K> extends k<Double, K> {
    public c_2(String name) {
        super(name);
    }

    public c_2(String name, Double value) {
        super(name, value);
    }

    @Override
    Object convert(Object raw) {
        return raw instanceof Number ? ((Number) raw).doubleValue() : Double.valueOf(raw.toString().trim());
    }
}
