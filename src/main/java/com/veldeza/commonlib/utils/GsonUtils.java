/*
 * Turns objects into JSON and JSON arrays into typed lists through one shared Gson with default
 * settings. Gson instances are thread-safe, so the static instance may be used from any thread.
 */
package com.veldeza.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text to and from objects with one shared Gson.
 */
public class GsonUtils {
    private static final Gson sGson = new Gson();

    private GsonUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 对象转 JSON 字符串
     */
    public static String GsonString(Object object) {
        return sGson.toJson(object);
    }

    /**
     * JSON 数组转 List；null、空串或不是 JSON 数组时返回空 List
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().length() == 0) {
            return list;
        }
        try {
            // Parsing to a tree first lets a non-array document be rejected before any element is
            // converted.
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonArray()) {
                return list;
            }
            JsonArray array = root.getAsJsonArray();
            for (JsonElement element : array) {
                // Each element is converted on its own to cls; a JSON null element becomes a null
                // entry in the list.
                list.add(sGson.fromJson(element, cls));
            }
        } catch (JsonParseException | IllegalStateException e) {
            // Any failing element empties the whole list, so callers never get a partial result:
            // "[{}, 5]" read as an object class gives an empty list.
            list.clear();
        }
        return list;
    }
}
