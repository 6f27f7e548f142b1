/*
 * Factor equals exactly 268.8025 CubicInch factors; fromBase multiplies exactly, and toBase
 * divides, rounding HALF_UP to 30 decimal places.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UsDryGallon extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.00440488377086");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
