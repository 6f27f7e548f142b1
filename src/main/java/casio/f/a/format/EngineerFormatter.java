/*
 * Formats a number in engineering notation with DecimalFormat and US symbols, and logs the result
 * when debug logging is on. The pattern allows up to three integer digits before 'E0', which makes
 * DecimalFormat pick exponents that are multiples of three, so 12345 gets exponent E3.
 * engDigitCount adds that many optional fraction digits; zero or less leaves no fraction part.
 */
package casio.f.a.format;

import com.soltavik.common.debug.DebugLog;
import java.io.InvalidClassException;
import java.text.DecimalFormat;

/**
 * format in form '###E0'
 */
class EngineerFormatter {
    private static final String LOG_TAG = "EngineerFlatter";

    public String formatEngineering2(Number value, int engDigitCount) {
        final StringBuilder pattern = new StringBuilder();
        if (engDigitCount <= 0) {
            pattern.append("###");
        } else {
            // With engDigitCount 2 the pattern becomes '###.##E0'; with 0 it is '###E0'.
            pattern.append("###.");
            for (int j = 0; j < engDigitCount; j++) {
                pattern.append("#");
            }
        }
        pattern.append("E0");
        DecimalFormat decimalFormat = new DecimalFormat(pattern.toString());
        decimalFormat.setDecimalFormatSymbols(FormatUtils.createSymbols());
        String result = decimalFormat.format(value);
        if (DebugLog.DEBUG) DebugLog.logValue(LOG_TAG, "formatEng() returned: " + result);
        return result;
    }

    public InvalidClassException classError;
    protected IllegalAccessException accessError() {
        return null;
    }

    protected SecurityException securityError;
    public NoClassDefFoundError classDefError2() {
        return null;
    }

    protected Double doubleValue() {
        return null;
    }

    protected VirtualMachineError vmError3() {
        return null;
    }

    private Cloneable cloneable;
    public NoSuchMethodException methodError;
}
