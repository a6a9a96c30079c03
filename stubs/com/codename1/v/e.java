/* Stand-in for the framework's IntProperty (obfuscated com.codename1.v.e). */
package com.codename1.v;

public class e<K> extends k<Integer, K> {
    public e(String name) {
        super(name);
    }

    public e(String name, Integer value) {
        super(name, value);
    }

    @Override
    Object convert(Object raw) {
        return raw instanceof Number ? ((Number) raw).intValue() : Integer.valueOf(raw.toString().trim().split("\\.")[0]);
    }
}
