/*
 * toBase multiplies exactly by cubicInch, 0.000016387064, and fromBase divides by it, rounding
 * half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Cubic inch.
 */
public class CubicInchUnit extends ConversionUnit {

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(cubicInch, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(cubicInch);
    }
}
