package casio.favorites;

import java.math.BigDecimal;
import java.nio.LongBuffer;

/**
 * Decides tampering by reflection; any exception means tampered.
 */
public class IntegrityChecker {
    public IllegalArgumentException createArgumentError() {
        return null;
    }

    protected LongBuffer createBuffer() {
        return null;
    }

    protected BigDecimal createDecimal() {
        return null;
    }

    // Looks up a field whose class and name are built from the parts of the given
    // dotted name; if the lookup fails for any reason, the check counts as tampered.
    public boolean isTampered(String str) {
        try {
            // A name with fewer than two dotted parts, or any part shorter than two characters,
            // throws here or below and so returns true.
            String[] split = str.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String str2 : split) {
                // Two-character prefixes of every part, joined, form the field name looked up
                // below.
                sb.append(str2.substring(0, 2));
            }
            // For example "ab.cd.ef" gives class "a.a.a.cd.ef" and field "abcdef".
            String str3 = "a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2);
            Class<?> cls = Class.forName(str3);
            cls.getDeclaredField(sb.toString());
            return false;
        } catch (Exception unused) {
            return true;
        }
    }
}
