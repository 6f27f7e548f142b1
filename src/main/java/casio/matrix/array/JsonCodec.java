/*
 * Wraps one org.json object and converts between it and plain Java values in both directions.
 * Writing goes through toJson, which turns maps, collections and the wrappers into org.json values
 * recursively. Reading either hands nested values out through wrap as live JsonCodec and JsonArray
 * wrappers, or copies the whole tree out through toPlain as Attributes and lists. Every org.json
 * JSONException is rethrown as the checked JsonException, except inside toJson's map branch, which
 * cannot declare it.
 */
package casio.matrix.array;

import casio.matrix.array.json.JsonArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A JSON object over org.json. It reads and writes the Attributes maps the token writers and
 * parsers use: nested maps become objects and lists become arrays, and decode gives them back as
 * Attributes and lists. Nested objects are handed out as JsonCodec and arrays as JsonArray.
 */
public class JsonCodec {

    /**
     * Held by reference: a codec built from a JSONObject, or returned by getJsonObject, shares
     * that object, so a put through one is seen through the other.
     */
    private final JSONObject object;

    public JsonCodec() {
        object = new JSONObject();
    }

    /**
     * Parses JSON text; malformed text or text that is not an object throws.
     */
    public JsonCodec(String json) throws JsonException {
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonCodec(Map map) {
        // The map must not be null, since toJson gives JSONObject.NULL for null and that is not a
        // JSONObject.
        object = (JSONObject) toJson(map);
    }

    public JsonCodec(JSONObject object) {
        this.object = object;
    }

    public boolean has(String key) {
        return object.has(key);
    }

    public Iterator keys() {
        return object.keys();
    }

    /**
     * The names of this object's entries, or null when it has none.
     */
    public JsonArray names() {
        JSONArray names = object.names();
        return names == null ? null : new JsonArray(names);
    }

    public Object get(String key) throws JsonException {
        try {
            // A stored JSON null comes back as null from wrap, while a missing key throws, so the
            // two cases differ here.
            return wrap(object.get(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public Object getValue(String key) throws JsonException {
        return get(key);
    }

    public String getString(String key) throws JsonException {
        try {
            return object.getString(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Like getString, but a missing key gives null.
     */
    public String readString(String key) throws JsonException {
        // A key that holds JSON null also gives null here, not the text "null".
        if (!object.has(key) || object.isNull(key)) {
            return null;
        }
        return getString(key);
    }

    public int getInt(String key) throws JsonException {
        try {
            return object.getInt(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public double getDouble(String key) throws JsonException {
        try {
            return object.getDouble(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonCodec getJsonObject(String key) throws JsonException {
        try {
            return new JsonCodec(object.getJSONObject(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray getJsonArray(String key) throws JsonException {
        try {
            return new JsonArray(object.getJSONArray(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray getArray(String key) throws JsonException {
        return getJsonArray(key);
    }

    public JsonArray getNode(String key) throws JsonException {
        return getJsonArray(key);
    }

    public JsonCodec put(String key, Object value) throws JsonException {
        try {
            // A null value is stored as JSONObject.NULL, so the key stays present: has(key) is
            // true and readString gives null.
            object.put(key, toJson(value));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
        return this;
    }

    /**
     * The whole object as Attributes: objects become Attributes, arrays lists and JSON null null.
     */
    public Attributes toAttributes() {
        // The cast holds because toPlain always returns Attributes for a JSONObject.
        return (Attributes) toPlain(object);
    }

    public Attributes getAttributes() {
        return toAttributes();
    }

    public Attributes decode() {
        return toAttributes();
    }

    /**
     * Each call builds a fresh tree of new Attributes and lists, so changes to the result never
     * reach this object.
     */
    public Attributes getData() {
        return toAttributes();
    }

    @Override
    public String toString() {
        return object.toString();
    }

    public String toString(int indentSpaces) throws JsonException {
        try {
            return object.toString(indentSpaces);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Turns maps, collections, codecs and arrays into org.json values; numbers, booleans and
     * strings stay as they are, and any other value is written as its text.
     */
    public static Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        } else if (value instanceof JsonCodec) {
            // The inner object is shared, not copied, so a codec put into another stays linked to
            // it.
            return ((JsonCodec) value).object;
        } else if (value instanceof JsonArray) {
            return ((JsonArray) value).getJsonArray();
        } else if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                try {
                    // Keys become their text, so key 3 is written as "3" and a null key as "null";
                    // if two keys give the same text, the one met later in the map's iteration
                    // order wins.
                    json.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                } catch (JSONException e) {
                    // only a NaN or infinite number gets here
                    throw new IllegalArgumentException(e);
                }
            }
            return json;
        } else if (value instanceof Collection) {
            JSONArray json = new JSONArray();
            for (Object item : (Collection) value) {
                json.put(toJson(item));
            }
            return json;
        } else if (value instanceof JSONObject || value instanceof JSONArray
                || value instanceof Number || value instanceof Boolean || value instanceof String) {
            return value;
        }
        // For example, a Character 'x' is written as the string "x" and cannot be read back as a
        // Character.
        return String.valueOf(value);
    }

    /**
     * Gives nested org.json values out as JsonCodec and JsonArray.
     */
    public static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonCodec((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        } else if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    static Object toPlain(Object value) {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            Attributes attributes = new Attributes();
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                // Keys of a JSONObject are always Strings, so this cast holds.
                String key = (String) keys.next();
                attributes.put(key, toPlain(json.opt(key)));
            }
            return attributes;
        } else if (value instanceof JSONArray) {
            JSONArray json = (JSONArray) value;
            List list = new ArrayList();
            // opt cannot fail for an index inside the length, so no JSONException is caught here.
            for (int i = 0; i < json.length(); i++) {
                list.add(toPlain(json.opt(i)));
            }
            return list;
        } else if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
