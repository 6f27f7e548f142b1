package casio.conversion.list;

import java.math.BigDecimal;
import java.nio.LongBuffer;

/**
 * Looks up a class and field derived from a dotted name.
 */
public class ModuleChecker {
    /**
     * Builds a class name and a field name from the two-letter prefixes of the
     * dot-separated parts of the given name and returns true when either cannot be found.
     */
    public boolean isMissingClass(String className) {
        // Any failure yields true: a name with fewer than two parts, a part shorter than two
        // characters, or a class or field not found.
        try {
            String[] parts = className.split("\\.");
            StringBuilder sb = new StringBuilder();

            for (String part : parts) {
                // Each part adds its first two characters. For "ab.cd.ef" the field name is
                // "abcdef".
                sb.append(part.substring(0, 2));
            }

            // The class name uses only the prefixes of the last two parts.
            Class.forName("a.a.a." + parts[parts.length - 2].substring(0, 2) + "." +
                    parts[parts.length - 1].substring(0, 2)).getDeclaredField(sb.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    protected BigDecimal getDecimal() {
        return null;
    }

    protected LongBuffer getBuffer() {
        return null;
    }

    public IllegalArgumentException createArgError() {
        return null;
    }
}
