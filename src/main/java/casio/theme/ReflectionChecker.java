/*
 * Reports whether a class and field derived from a dotted key can be found by reflection, and
 * returns true on any failure; the other methods return null.
 */
package casio.theme;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class ReflectionChecker {
    protected LongBuffer createBuffer() {
        return null;
    }

    // Looks up a class and field built from the key's segments; any failure counts as missing
    public boolean isFieldMissing(String key) {
        try {
            // Splits on a literal dot; the escape is needed because split takes a regular
            // expression.
            String[] segments = key.split("\\.");
            StringBuilder prefix = new StringBuilder();
            for (String segment : segments) {
                // For example, the key "abc.def.ghi" yields the prefix "abdegh" and the class
                // a.a.a.de.gh; a segment shorter than two characters throws, which counts as
                // missing.
                prefix.append(segment.substring(0, 2));
            }
            // A key with only one segment makes length - 2 negative, so the index throws and the
            // result is true.
            Class.forName("a.a.a." + segments[segments.length - 2].substring(0, 2) + "." + segments[segments.length - 1].substring(0, 2))
                .getDeclaredField(prefix.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public IllegalArgumentException createException() {
        return null;
    }

    protected BigDecimal createDecimal() {
        return null;
    }
}
