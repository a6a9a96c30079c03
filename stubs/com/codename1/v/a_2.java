/* Stand-in for the framework's BooleanProperty (obfuscated com.codename1.v.a_2). */
package com.codename1.v;

public class a_2<K> extends k<Boolean, K> {
    public a_2(String name) {
        super(name);
    }

    public a_2(String name, Boolean value) {
        super(name, value);
    }

    @Override
    Object convert(Object raw) {
        return raw instanceof Boolean ? raw : Boolean.valueOf(raw.toString().trim());
    }
}
