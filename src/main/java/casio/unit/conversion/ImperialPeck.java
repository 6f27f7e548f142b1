/*
 * Factor 0.00909218 is two UkGallon factors; fromBase(1) returns that value, while toBase divides
 * with 30-decimal HALF_UP rounding.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialPeck extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.00909218");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
