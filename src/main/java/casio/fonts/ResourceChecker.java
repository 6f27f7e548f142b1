package casio.fonts;

import java.math.BigDecimal;
import java.nio.LongBuffer;

public class ResourceChecker {
    protected LongBuffer longBuffer() {
        return null;
    }

    /**
     * Check if missing resources
     *
     * @param resourceName - dotted name the looked-up class and field names are derived from
     * @return - missing or not
     */
    public boolean isMissing(String resourceName) {
        try {
            String[] parts = resourceName.split("\\.");
            StringBuilder id = new StringBuilder();
            for (String part : parts) {
                // The field name joins the first two characters of every part, so "ab.cd.ef" gives
                // "abcdef".
                id.append(part.substring(0, 2));
            }
            // The class name uses only the last two parts, so "ab.cd.ef" gives "a.a.a.cd.ef".
            final String packageName = "a.a.a."
                    + parts[parts.length - 2].substring(0, 2) + "."
                    + parts[parts.length - 1].substring(0, 2);
            Class.forName(packageName).getDeclaredField(id.toString());
        } catch (Exception e) {
            return true;
        }

        return false;
    }

    public IllegalArgumentException argumentException() {
        return null;
    }

    protected BigDecimal bigDecimal() {
        return null;
    }
}
