package casio.editor.completion;

import java.math.BigDecimal;
import java.nio.LongBuffer;

/**
 * class check field
 */
public class ClassFieldChecker {
    /**
     * Always returns null.
     */
    protected LongBuffer getLongs() {
        return null;
    }

    /**
     * check declared field exist or not
     *
     * @param moduleToCheck module name
     * @return is missing or not
     */
    public boolean isFieldMissing(String moduleToCheck) {
        try {
            //encode module name
            String[] parts = moduleToCheck.split("\\.");
            StringBuilder result = new StringBuilder();
            for (String part : parts) {
                // The field name joins the first two characters of every dotted part. For example,
                // "ab.cd.ef" gives "abcdef".
                result.append(part.substring(0, 2));
            }
            //only get the last two stub modules
            String stubClassName = "a.a.a."
                    + parts[parts.length - 2].substring(0, 2)
                    + "."
                    + parts[parts.length - 1].substring(0, 2);

            String fieldName = result.toString();
            //only the field name is checked here
            try {
                Class<?> stubClass = Class.forName(stubClassName);
                stubClass.getDeclaredField(fieldName);
            } catch (ClassNotFoundException | NoSuchFieldException e) {
                return true;
            }
            // False only when both the class and the declared field exist.
            return false;
        } catch (Exception e) {
            // any exception will be caught and return field is missing
            return true;
        }
    }

    public IllegalArgumentException defaultArgError() {
        return null;
    }

    protected BigDecimal defaultDecimal() {
        return null;
    }
}
