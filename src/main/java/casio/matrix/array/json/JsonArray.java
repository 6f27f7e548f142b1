/*
 * Wraps one org.json array by reference. Reads hand nested values out through JsonCodec.wrap, and
 * add converts values with JsonCodec.toJson, so arrays convert the same way as objects.
 */
package casio.matrix.array.json;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array over org.json; nested objects are handed out as JsonCodec and arrays as
 * JsonArray.
 */
public class JsonArray {

    private final JSONArray array;

    public JsonArray() {
        array = new JSONArray();
    }

    public JsonArray(JSONArray array) {
        this.array = array;
    }

    public int length() {
        return array.length();
    }

    public int size() {
        return array.length();
    }

    public Object get(int index) throws JsonException {
        try {
            // An index outside 0 to length()-1 throws JsonException; a JSON null element gives
            // null.
            return JsonCodec.wrap(array.get(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public String getString(int index) throws JsonException {
        try {
            return array.getString(index);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonCodec getObject(int index) throws JsonException {
        try {
            return new JsonCodec(array.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonCodec getNode(int index) throws JsonException {
        return getObject(index);
    }

    public JsonArray add(Object value) {
        // Returns this, so adds can be chained, e.g. new JsonArray().add(1).add(null) gives
        // [1,null].
        array.put(JsonCodec.toJson(value));
        return this;
    }

    public JSONArray getJsonArray() {
        // The backing array itself is returned; toJson uses it, so a JsonArray nested elsewhere
        // stays shared.
        return array;
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
