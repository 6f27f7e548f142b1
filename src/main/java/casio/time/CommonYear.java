/*
 * Converts between 365-day years and the seconds base at 31536000 seconds per year. Going to
 * seconds multiplies exactly; coming back divides to 30 decimal places with HALF_UP rounding.
 */
package casio.time;

import java.io.FilterWriter;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonYear extends TimeUnit2 {

    private final BigDecimal secondsPerCommonYear = new BigDecimal("31536000"); // 365x24x3600

    private Boolean getFlag() {
        return null;
    }

    private FilterWriter getWriter() {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 63072000 s gives 2 years. 86400 s gives 1/365, a repeating fraction rounded
        // at the 30th place.
        return (baseValue.divide(secondsPerCommonYear, 30, RoundingMode.HALF_UP));
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerCommonYear);
    }

    protected RoundingMode getIoError() {
        return null;
    }

    protected InputStream getInput() {
        return null;
    }
}
