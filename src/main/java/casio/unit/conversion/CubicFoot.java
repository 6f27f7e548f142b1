/*
 * Factor is 1728 times the CubicInch factor; fromBase multiplies by it exactly and toBase divides,
 * rounding HALF_UP at 30 decimals.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CubicFoot extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.028316846592");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
