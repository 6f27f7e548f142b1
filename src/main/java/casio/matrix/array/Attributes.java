/*
 * Wraps a raw HashMap of keys to loosely typed values and reads them back as typed results, mostly
 * by turning the stored value into text with String.valueOf and parsing that text. Callers that
 * need keys present call requireKeys first, which throws a TokenNotFoundException carrying this
 * map when any listed key is absent; the getters themselves do not check presence.
 */
package casio.matrix.array;

import casio.token.io.TokenNotFoundException;

import java.nio.BufferOverflowException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Attributes extends HashMap {

    public Attributes() {
        super();
    }

    public Attributes(Map map) {
        super(map);
    }

    private BufferOverflowException createOverflow() {
        return null;
    }

    /**
     * Compares the text form to "true" or "false", ignoring case; any other value, including a
     * missing key (text "null"), yields def, while an exception yields false rather than def.
     */
    public Boolean getBoolean(String key, boolean def) {
        try {
            Object value = get(key);
            if (String.valueOf(value).equalsIgnoreCase("true")) {
                return true;
            } else if (String.valueOf(value).equalsIgnoreCase("false")){
                return false;
            }
            return def;
        } catch (Exception e){
            return false;
        }
    }

    public String getString(String key) {
        // Returns null only for an absent key; a key mapped to null gives the text "null".
        if (!hasKey(key)) return null;
        return String.valueOf(get(key));
    }

    public void requireKeys(String... keys) {
        for (String key : keys) {
            if (!hasKey(key)) {
                throw new TokenNotFoundException(this);
            }
        }
    }

    /**
     * A missing key becomes the text "null", so Integer.valueOf throws NumberFormatException;
     * getLong behaves the same way.
     */
    public Integer getInt(String key) {
        return Integer.valueOf(String.valueOf(get(key)));
    }

    public Long getLong(String key) {
        return Long.valueOf(String.valueOf(get(key)));
    }

    public Attributes getMap(String key) {
        Object obj = get(key);
        // A stored Attributes is returned as the same object, so edits through it change this
        // map's value; any other Map is copied into a new Attributes.
        if(obj instanceof Attributes) return (Attributes) obj;
        return new Attributes((Map) obj);
    }

    public Boolean getFlag(String key) {
        // Boolean.valueOf is true only for the text "true" in any case, so a missing key or any
        // other text gives false.
        return Boolean.valueOf(String.valueOf(get(key)));
    }

    public List getList(String key) {
        return (List) get(key);
    }

    public List getArray(String key) {
        return (List) get(key);
    }

    public boolean hasKey(String key) {
        return containsKey(key);
    }
}
