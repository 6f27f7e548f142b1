/*
 * The factor is milli times 86400, which is 86.4. toBase multiplies by it exactly, and fromBase
 * divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by milli times seconds per day.
 */
public class MilliDayUnit extends ConversionUnit {

    /**
     * Combined factor.
     */
    private final BigDecimal factor = milli.multiply(secondsPerDay);

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(factor);
    }
}
