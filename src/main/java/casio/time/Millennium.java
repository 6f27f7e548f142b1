/*
 * Converts between millennia and the seconds base using 31556952000 seconds, which is a thousand
 * 365.2425-day years.
 */
package casio.time;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Millennium extends TimeUnit2 {

    public StringIndexOutOfBoundsException indexError;
    private final BigDecimal secondsPerMillennium = new BigDecimal("31556952000"); // 365.2425x24x60x60x1000

    @Override
    public BigDecimal fromBase(BigDecimal baseValue) {
        // For example, 15778476000 s gives 0.5. Quotients are rounded HALF_UP at the 30th decimal
        // place.
        return (baseValue.divide(secondsPerMillennium, 30, RoundingMode.HALF_UP));
    }

    public StrictMath getIoError() {
        return null;
    }

    @Override
    public BigDecimal toBase(BigDecimal converted) {
        return converted.multiply(secondsPerMillennium);
    }
}
