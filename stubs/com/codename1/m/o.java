/*
 * Stand-in for the framework's JSONParser (obfuscated com.codename1.m.o), handed to Gson: objects
 * become Maps, arrays Lists, numbers Doubles; a top-level array comes back under the key "root".
 */
package com.codename1.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts Gson's tree into plain collections: objects become insertion-ordered maps, arrays
 * become lists, numbers become Doubles and JSON null becomes null, while a top-level non-object is
 * wrapped under "root" and malformed input gives an IOException.
 */
public class o {
    /** parseJSON */
    public Map<String, Object> a(Reader reader) throws IOException {
        JsonElement root;
        try {
            root = JsonParser.parseReader(reader);
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
        if (root.isJsonObject()) {
            return toMap(root.getAsJsonObject());
        }
        Map<String, Object> wrapper = new LinkedHashMap<>();
        wrapper.put("root", toValue(root));
        return wrapper;
    }

    private static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return primitive.getAsDouble();
        }
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        return primitive.getAsString();
    }
}
