/*
 * Factor 0.1: toBase(0.5) divides to 5 with 30 decimal places, and fromBase(0.5) multiplies to
 * 0.05 with scale 2.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Deci extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.1");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
