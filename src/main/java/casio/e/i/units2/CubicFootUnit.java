/*
 * toBase multiplies exactly by cubicFeetToM3, 0.028316846592, and fromBase divides by it, rounding
 * half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Cubic foot unit.
 */
public class CubicFootUnit extends ConversionUnit {
    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(cubicFeetToM3, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(cubicFeetToM3);
    }
}
