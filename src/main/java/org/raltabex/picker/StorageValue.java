/*
 * Keeps a Boolean as text in a com.codename1.v.k named name. A null default is stored as "null",
 * and any text other than "true", in any case, reads back as false.
 */
package org.raltabex.picker;

public class StorageValue<K> {
    public com.codename1.v.k<String, K> storage;

    public StorageValue(String name, Boolean defaultValue) {
        this.storage = new com.codename1.v.k<>(name, "" + defaultValue);
    }

    public Boolean getBooleanValue() {
        return Boolean.valueOf(storage.P_());
    }

    public void setBooleanValue(boolean value) {
        storage.a("" + value);
    }

    public com.codename1.v.k<String, K> getStorage() {
        return this.storage;
    }
}
