/*
 * The factor is cubicInch times 1440, which is 0.02359737216. toBase multiplies by it exactly, and
 * fromBase divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Cubic Inch Minute unit.
 */
public class CubicInchMinuteUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = cubicInch.multiply(minutesPerDay);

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
