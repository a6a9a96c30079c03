package org.raltabex.picker;

import java.util.ArrayList;
import java.util.List;

import com.codename1.v.f;
import com.codename1.v.m;
import com.codename1.v.o;

import org.raltabex.app.MainApp;
import org.raltabex.callback.Callback;
import org.raltabex.app.callback.HttpUtil;

/**
 * Holds a list of elements, each as its JSON, under "list". The list itself is stored under a
 * separate key.
 */
public class ElementStore implements m {
    public final KeyValueStore store;
    private final f<String, ElementStore> elements = new f<>("list");
    private final o propertyIndex = new o(this, "wls", elements);

    public ElementStore() {
        this.store = MainApp.getNativeBridge();
    }

    public ElementStore(KeyValueStore store) {
        this.store = store;
    }

    public void addElement(m element) {
        elements.a(element.a().d());
    }

    /**
     * Stores propertyIndex.d() under listKey. loadElement and loadElements read it back with the same
     * key.
     */
    public void persist(String listKey) {
        store.put(listKey, propertyIndex.d());
    }

    public <T extends m> void loadElement(String key, Class<T> elementClass, Callback<T> callback) {
        final String list = store.get(key);
        iterateElements(list, elementClass, callback);
    }

    /**
     * Runs synchronously. listCallback gets the list once every element is loaded, and the list is
     * empty when no keys were found.
     */
    public <T extends m> void loadElements(String key, Class<T> elementClass, Callback<List<T>> listCallback) {
        final ArrayList<T> list = new ArrayList<>();
        final Callback<T> callback = ListCollector.forList(list);
        final String serialized = store.get(key);
        iterateElements(serialized, elementClass, callback);
        listCallback.accept(list);
    }

    public <T extends m> void iterateElements(String registered, Class<T> elementClass, Callback<T> callback) {
        // Cleared first so that elements from an earlier load are not visited again.
        elements.c();
        HttpUtil.loadInto(this, registered);
        for (String json : elements) {
            final T instance;
            try {
                // Element classes need an accessible no-arg constructor. Otherwise this throws
                // IllegalStateException and the remaining elements are skipped.
                instance = elementClass.newInstance();
                HttpUtil.loadInto(instance, json);
                callback.accept(instance);
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalStateException("element instantiation failed");
            }
        }
    }

    public void clearElements() {
        elements.c();
    }

    @Override
    public o a() {
        return propertyIndex;
    }

}
