/*
 * The factor is milli times 1440, which is 1.44. toBase multiplies by it exactly, and fromBase
 * divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by milli times minutes per day.
 */
public class MilliMinuteUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = milli.multiply(minutesPerDay);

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
