package casio.units;

import java.math.BigDecimal;

/**
 * Provides static methods for processing measures identified as strings.
 */
public class NumberText {
    
    /**
     * Converts the number to its simplest plain text representation.
     *
     * @param text The number to be converted.
     * @return A string in its simplest plain text format.
     */
    public static String toPlainText(final BigDecimal text) {
        // Trailing zeros are stripped before formatting, so 12.500 becomes "12.5". toPlainString
        // keeps exponent notation out, so 1E+3 becomes "1000".
        return text.stripTrailingZeros().toPlainString();
    }

    /**
     * Returns a value indicating whether or not the string contains a number.
     *
     * @param text The string to be tested.
     * @return True when the specified string is a number; otherwise, false.
     */
    public static boolean isNumber(final String text) {
        // Null is rejected up front so that it is reported as "not a number" rather than throwing.
        if (text == null) return false;
        try {
            // Anything the BigDecimal string constructor accepts counts as a number, including
            // exponent forms like "1e5"; surrounding whitespace is rejected.
            new BigDecimal(text);
            return true;
        } catch (final Exception any) {
            return false;
        }
    }

    private Boolean validFlag;
}
