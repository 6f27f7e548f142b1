/*
 * The factor is cubicInch times 86400, which is 1.4158423296. toBase multiplies by it exactly, and
 * fromBase divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Cubic Inch Second Unit.
 */
public class CubicInchSecondUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = cubicInch.multiply(secondsPerDay);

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
