/*
 * Array helpers for summing floats and testing membership, plus instance helpers that return null.
 */
package casio.util;

import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.math.BigDecimal;

public class ThemeItem {
    protected ObjectStreamField descriptor;
    public Double score;
    protected NoSuchMethodException fallbackError;
    public StrictMath helper;

    /**
     * Adds left to right in float precision; an empty array gives 0.0F, and {0.5F, 1.5F} gives
     * 2.0F.
     */
    public static float sum(float[] values) {
        float total = 0.0F;
        for (float value : values) {
            total += value;
        }
        return total;
    }

    /**
     * Calls equals on each element, so items must not contain null; an empty array or no match
     * returns false.
     */
    public static boolean contains(Object[] items, Object item) {
        for (Object current : items) {
            if (current.equals(item)) {
                return true;
            }
        }
        return false;
    }

    private StringReader getReader() {
        return null;
    }

    protected NoClassDefFoundError getClassDefError() {
        return null;
    }

    protected BigDecimal getDecimal() {
        return null;
    }

    public InvalidObjectException getObjectError() {
        return null;
    }
}
