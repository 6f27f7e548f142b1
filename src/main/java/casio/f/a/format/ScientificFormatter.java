/*
 * Formats a number in scientific notation with exactly one integer digit and a fixed count of
 * fraction digits, using US symbols.
 */
package casio.f.a.format;

import java.io.StringWriter;
import java.text.DecimalFormat;

class ScientificFormatter {

    public String formatScientificDigits(Number value, int scientificDigitCount) {
        final StringBuilder pattern = new StringBuilder();
        if (scientificDigitCount <= 0) {
            pattern.append("0");
        } else {
            // Example: two digits give '0.00E0', printing 12345 as 1.23E4. Zero or fewer give
            // '0E0', printing it as 1E4.
            pattern.append("0.");
            //append dynamic part
            for (int i = 0; i < scientificDigitCount; i++) {
                pattern.append("0");
            }
        }
        pattern.append("E0");
        DecimalFormat decimalFormat = new DecimalFormat(pattern.toString(), FormatUtils.createSymbols());
        return decimalFormat.format(value);

    }

    public StringWriter writer4() {
        return null;
    }
}
