/*
 * Factor is 36 times the UkGallon factor; fromBase multiplies exactly, and toBase divides with
 * HALF_UP rounding to 30 decimal places.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialBarrel extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.16365924");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
