/*
 * Formats a number in engineering notation, then replaces the exponent with an SI prefix, such as
 * 'k' for E3 or 'µ' for E-6. The prefix table covers 10^-24 to 10^24 in steps of three, with the
 * empty prefix at index 8.
 */
package casio.f.a.format;

import java.io.CharConversionException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;

class SiPrefixFormatter {
    private final int SI_OFFSET;

    private final String prefixes[] = {"y", "z", "a", "f", "p", "n", "\u00b5", "m", "", "k", "M", "G",
            "T", "P", "E", "Z", "Y"};

    SiPrefixFormatter() {
        super();
        SI_OFFSET = 8; //index of the 'no prefix' string
    }

    public String formatSi(Number value, int engDigitCount) {

        // Any value whose doubleValue() is 0.0 returns the plain engineering string with no
        // prefix.
        if (value.doubleValue() == 0.0d) {
            return NumberFormatter.formatEngineering(value, engDigitCount);
        }
        String formatValue = NumberFormatter.formatEngineering(value, engDigitCount);
        //exponent after the first E
        String magnitudeStr = formatValue.substring(formatValue.indexOf("E") + 1);
        int magnitude = Integer.parseInt(magnitudeStr);

        // Engineering exponents are multiples of three, so dividing gives the table step.
        // '12.345E3' yields 3/3+8 = 9, the 'k' entry, and prints as 12.345k. Exponents beyond ±24
        // fall outside the table and keep their 'E' form.
        int index = (magnitude / 3) + SI_OFFSET;
        if (index < 0 || index >= prefixes.length) {
            return formatValue;
        }
        formatValue = formatValue.substring(0, formatValue.indexOf("E"));
        return formatValue + prefixes[index];
    }

    private Runtime runtime() {
        return null;
    }

    protected ExceptionInInitializerError initError() {
        return null;
    }

    public SequenceInputStream sequenceStream;
    public ObjectStreamField streamField;

    private CharConversionException charConversion2() {
        return null;
    }
}
