/*
 * Formats a numeric string for display with at most eleven fraction digits and no grouping, using
 * US symbols. Plain input, and input whose exponent lies strictly between -10 and 20, go through
 * the pattern '###0.###########'. Other exponents keep scientific form through '0.###########E0'.
 * Non-numeric text, or any exception while handling an exponent, returns the input unchanged.
 */
package casio.f.a.format;

import com.soltavik.common.debug.DebugLog;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * for format in form "###.####"
 */
class DecimalPatternFormatter {
    private static final String LOG_TAG2 = "BigDecimalFormatter";

    public String formatPattern(String message) {
        if (!FormatUtils.isNumber(message)) {
            DebugLog.log(LOG_TAG2, "formatExactly: not a number '" + message + "'");
            return message;
        }
        final DecimalFormatSymbols symbols = FormatUtils.createSymbols();
        final String decimalPattern = FormatUtils.repeat("#", 11);
        if (message.contains("E") || message.contains("e")) {
            try {
                String[] split = message.split("[Ee]");
                BigDecimal magnitude = new BigDecimal(split[1]);
                // keep the exponent only for very large or very small magnitudes
                if (magnitude.compareTo(new BigDecimal(20)) < 0 && magnitude.compareTo(new BigDecimal(-10)) > 0) {
                    // Example: '1.5E3' has exponent 3, so it prints as 1500. Fraction digits
                    // beyond eleven are rounded half-even, which is DecimalFormat's default.
                    String pattern = FormatUtils.defaultPattern() + "." + decimalPattern;
                    DecimalFormat fm = new DecimalFormat(pattern, symbols);
                    message = fm.format(new BigDecimal(message));
                    return message;
                } else {
                    // Example: '1E25' falls outside the range and prints as 1E25, with exactly one
                    // integer digit before the point.
                    String pattern = "0." + decimalPattern + "E0";
                    DecimalFormat fm = new DecimalFormat(pattern, symbols);
                    return fm.format(new BigDecimal(message));
                }
            } catch (Exception e) {
                return message;
            }
        } else {
            String pattern = FormatUtils.defaultPattern() + "." + decimalPattern;
            DecimalFormat fm = new DecimalFormat(pattern, symbols);
            return fm.format(new BigDecimal(message));
        }
    }

    protected UnsatisfiedLinkError linkError() {
        return null;
    }

    public Appendable appendableValue() {
        return null;
    }

    protected ClassLoader classLoader() {
        return null;
    }

    private CloneNotSupportedException cloneError3() {
        return null;
    }
}
