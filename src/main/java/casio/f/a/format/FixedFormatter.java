/*
 * Formats a number with a fixed count of fraction digits, using '###0.' followed by that many '0's
 * and US symbols. Shorter fractions are padded with zeros and longer ones are rounded half-even.
 */
package casio.f.a.format;

import java.io.ObjectStreamException;
import java.io.SequenceInputStream;
import java.nio.DoubleBuffer;
import java.text.DecimalFormat;

class FixedFormatter {
    protected ObjectStreamException streamError;

    public DoubleBuffer doubleBuffer() {
        return null;
    }

    public String formatFixedDigits(Number value, int fixedDigitCount) {
        StringBuilder patternStr = new StringBuilder(FormatUtils.defaultPattern() + ".");
        // Example: fixedDigitCount 3 gives '###0.000', which prints 2.5 as 2.500.
        for (int i = 0; i < fixedDigitCount; i++) {
            patternStr.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(patternStr.toString(), FormatUtils.createSymbols());
        return decimalFormat.format(value);
    }

    public IllegalThreadStateException threadError;
    public SequenceInputStream sequenceStream2;
}
