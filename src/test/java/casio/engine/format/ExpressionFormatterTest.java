/*
 * Formats number tokens in two ways: through a FormatContext created with a null argument, and
 * through NumberFormatter's decimal formatter.
 */
package casio.engine.format;

import static org.junit.Assert.assertEquals;

import casio.expr.tokens.NumberToken;
import casio.f.a.format.NumberFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Numbers are shown with the context's group separator; a decimal keeps its fraction as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionFormatterTest {

    @Test
    public void decimalAndLargeNumber() {
        FormatContext context = new FormatContext(null);
        // With default options 12.5 comes out unchanged, with no grouping applied.
        assertEquals("12.5", ExpressionFormatter.toComponents(new NumberToken("12.5"), context));
        // The separator is set on the context's own options, so the next call groups 1234567 in
        // threes as 1,234,567.
        context.getFormatOptions().setThousandSeparator(',');
        assertEquals("1,234,567", ExpressionFormatter.toComponents(new NumberToken("1234567"), context));
    }

    @Test
    public void largeExponentKeepsOneIntegerDigit() {
        // The exponent's plus sign is dropped while the mantissa stays as it is: 2.5E+22 becomes
        // 2.5E22.
        assertEquals("2.5E22", NumberFormatter.formatDecimal("2.5E+22"));
    }
}
