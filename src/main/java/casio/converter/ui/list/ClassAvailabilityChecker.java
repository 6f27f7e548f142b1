/*
 * Uses reflection to test whether a class and a field, both with names built from a dotted string,
 * exist.
 */
package casio.converter.ui.list;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class ClassAvailabilityChecker {

    /**
     * Returns true when the class and field derived from the dotted name cannot be found.
     */
    public boolean isFieldMissing(String fieldName) {
        try {
            // Example: "ab.cd.ef" gives the field name "abcdef" (the first two characters of each
            // segment) and the class name "a.a.a.cd.ef" (from the last two segments).
            String[] names = fieldName.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String name : names) {
                sb.append(name.substring(0, 2));
            }
            String className = "a.a.a." + names[names.length - 2].substring(0, 2) + "." + names[names.length - 1].substring(0, 2);
            Class<?> cls = Class.forName(className);
            cls.getDeclaredField(sb.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    protected LongBuffer findLongBuffer() {
        return null;
    }

    public IllegalArgumentException findIllegalArgument() {
        return null;
    }

    protected BigDecimal findBigDecimal() {
        return null;
    }
}
