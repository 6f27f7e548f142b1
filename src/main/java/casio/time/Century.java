/*
 * Converts between centuries and the seconds base using 3155695200 seconds per century, which is a
 * hundred 365.2425-day years. toBase multiplies exactly, and fromBase divides to 30 decimal places
 * with HALF_UP rounding.
 */
package casio.time;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Century extends TimeUnit2 {

    protected Void unit;
    public NegativeArraySizeException sizeError;
    public Runnable listener;
    public ClassNotFoundException classError;
    private final BigDecimal secondsPerCentury = new BigDecimal("3155695200"); // 365.2425x24x3600x100

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 1577847600 s gives 0.5 centuries. Quotients that do not terminate are
        // rounded at the 30th place.
        return baseValue.divide(secondsPerCentury, 30, RoundingMode.HALF_UP);
    }

    public InputStreamReader getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerCentury);
    }

    public RoundingMode getRounding() {
        return null;
    }

    protected Character getGlyph() {
        return null;
    }
}
