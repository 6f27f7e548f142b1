/*
 * Reformats a numeric string into plain decimal notation. BigDecimal parses the text and expands
 * it to its plain form. A DecimalFormat with US symbols then prints it, keeping every fraction
 * digit of the input, trailing zeros included. Text that BigDecimal cannot parse is returned
 * unchanged.
 */
package casio.f.a.format;

import com.soltavik.common.debug.DebugLog;
import java.io.BufferedReader;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.text.DecimalFormat;

class BigDecimalFormatter {
    private static final String LOG_TAG = "BigDecimalFormatter";

    public String formatExactly(String message) {
        if (!FormatUtils.isNumber(message)) {
            if (DebugLog.DEBUG) DebugLog.log(LOG_TAG, "formatExactly: not a number '" + message + "'");
            return message;
        }
        BigDecimal bigDecimal = new BigDecimal(message);
        // Expanding the exponent first lets the fraction-digit count below see real digits:
        // '1.25E-2' becomes '0.0125', so four digits are kept.
        message = bigDecimal.toPlainString();

        BigDecimal value = new BigDecimal(message);
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalFormatSymbols(FormatUtils.createSymbols());

        if (message.contains(".")) {
            message = message.substring(message.indexOf(".") + 1);
            // Raising the minimum also raises the maximum when it is lower, so '2.500' keeps all
            // three digits and prints as 2.500 instead of being trimmed.
            decimalFormat.setMinimumFractionDigits(message.length());
        }
        return decimalFormat.format(value);

    }

    protected BufferedReader reader() {
        return null;
    }

    protected IllegalStateException stateError;
    public IllegalMonitorStateException monitorState3;

    public Buffer buffer;
    public UnknownError unknownError2() {
        return null;
    }

    public NotActiveException notActive() {
        return null;
    }

    public BigDecimal bigDecimal() {
        return null;
    }
}
