/*
 * Parses the text once with org.json, then walks it recursively. value turns each nested object or
 * array into a LinkedHashMap or an ArrayList, so key and element order are kept.
 */
package cn.velrelor.union.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object (a web page's message to the app) as a Map: whole numbers as Integer (Long when
 * larger), others as Double, objects as Map, arrays as List, null as null. Text that is no JSON
 * object gives an empty map.
 */
public class JsonHelper {

    public static Map<String, Object> toMap(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            // Invalid text, a JSON array or scalar at the top, or a NullPointerException while
            // parsing all give a fresh empty map, never null.
            return new LinkedHashMap<>();
        }
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, value(object.opt(key)));
        }
        return map;
    }

    private static Object value(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            // Each element goes through value, so arrays and objects nested in arrays are
            // converted too.
            for (int i = 0; i < array.length(); i++) list.add(value(array.opt(i)));
            return list;
        }
        // JSONObject.NULL is a sentinel object, not null; without this check callers would get it
        // instead of a Java null.
        if (value == JSONObject.NULL) return null;
        return value;
    }
}
