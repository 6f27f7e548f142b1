/*
 * Converts between sidereal years and the seconds base using 31558149.7635456 seconds, which is
 * 365.256363004 days of 86400 seconds.
 */
package casio.time;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SiderealYear extends TimeUnit2 {

    private final BigDecimal secondsPerSiderealYear = new BigDecimal("31558149.7635456"); // 365.256363004x24x3600
    // or 365x24x3600 + 6x3600 + 9x60 + 9.76 = 31_558_149,76s

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // The multiplication in toBase is exact, but the quotient here is rounded HALF_UP at the
        // 30th decimal place.
        return (baseValue.divide(secondsPerSiderealYear, 30, RoundingMode.HALF_UP));
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerSiderealYear);
    }
}
