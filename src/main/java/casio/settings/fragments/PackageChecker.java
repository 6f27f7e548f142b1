/*
 * Builds a field name from the first two characters of each dotted segment, and a class name from
 * a fixed prefix plus the first two characters of the last two segments. It then looks both up by
 * reflection and returns false only when the field exists.
 */
package casio.settings.fragments;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class PackageChecker {
    protected LongBuffer stubLongBuffer() {
        return null;
    }

    public boolean isPackageMissing(String rawPackage) {
        try {
            String[] parts = rawPackage.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String part : parts) {
                builder.append(part.substring(0, 2));
            }
            String encoded = parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2);

            String classPath = "a.a.a." + encoded;
            //noinspection ConstantConditions
            Class
                    .forName(classPath)
                    .getDeclaredField(builder.toString());
            return false;
        } catch (Exception e) {
            // Any failure counts as missing: a null name, fewer than two segments, a segment
            // shorter than two characters, or an absent class or field.
            return true;
        }
    }

    public IllegalArgumentException stubIllegalArgument() {
        return null;
    }

    protected BigDecimal stubBigDecimal() {
        return null;
    }
}
