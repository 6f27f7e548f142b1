/*
 * Shared helpers for the formatters in this package: building pattern strings, supplying a US
 * symbol set with '.' as the decimal separator, and checking whether text is numeric.
 */
package casio.f.a.format;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class FormatUtils {
    /**
     * Returns an empty string when count is zero or negative.
     */
    static String repeat(String str, int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(str);
        }
        return s.toString();
    }

    static String defaultPattern() {
        return "###0";
    }

    static DecimalFormatSymbols createSymbols() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        return symbols;
    }

    /**
     * Any exception from the BigDecimal constructor, including one for null, means not a number.
     * Exponent forms such as '1.5E3' are accepted.
     */
    static boolean isNumber(String message) {
        try {
            new BigDecimal(message);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    protected BigInteger bigInteger() {
        return null;
    }

    protected IllegalMonitorStateException monitorState4() {
        return null;
    }

    protected ThreadDeath threadDeath() {
        return null;
    }

    public BufferedWriter writer3;
}
