/*
 * Stand-in for the framework's PropertyIndex (obfuscated com.codename1.v.o): the named properties of
 * one object, filled from and turned into maps and JSON (through Gson), and kept in Storage as JSON.
 * A list property's element type is read off the owner's field that holds it.
 */
package com.codename1.v;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class o implements Iterable<l> {
    private final m owner;
    private final String name;
    private final List<l> properties;

    public o(m owner, String name, l... properties) {
        this.owner = owner;
        this.name = name;
        this.properties = Arrays.asList(properties);
        for (l property : properties) {
            property.owner = owner;
        }
    }

    @Override
    public Iterator<l> iterator() {
        return properties.iterator();
    }

    /** populateFromMap: sets each property whose name is a key of the map. */
    public void a(Map<String, Object> map) {
        for (l property : properties) {
            if (map.containsKey(property.f())) {
                property.fromMap(map.get(property.f()), elementType(property));
                property.firePropertyChanged();
            }
        }
    }

    /** toMapRepresentation */
    public Map<String, Object> c() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (l property : properties) {
            map.put(property.f(), property.toMap());
        }
        return map;
    }

    /** toJSON */
    public String d() {
        return new GsonBuilder().serializeNulls().create().toJson(c());
    }

    /** storeJSON: the JSON in Storage under a name */
    public void c(String storageName) {
        try (OutputStream out = com.codename1.m.x.a().b(storageName)) {
            out.write(d().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** loadJSON: fills the properties from the JSON in Storage under a name */
    public void d(String storageName) {
        try (InputStream in = com.codename1.m.x.a().c(storageName)) {
            a(new com.codename1.m.o().a(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Class<?> elementType(l property) {
        if (!(property instanceof f)) {
            return null;
        }
        if (((f) property).getElementType() != null) {
            return ((f) property).getElementType();
        }
        for (Class<?> cls = owner.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(owner) == property && field.getGenericType() instanceof ParameterizedType) {
                        Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        return element instanceof Class ? (Class<?>) element : null;
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // not this field
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name + d();
    }
}
