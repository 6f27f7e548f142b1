/*
 * The factor is cubicFeetToM3 times 24, which is 0.679604318208. toBase multiplies by it exactly,
 * and fromBase divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Cubic Foot Hour.
 */
public class CubicFootHourUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = cubicFeetToM3.multiply(hoursPerDay);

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
