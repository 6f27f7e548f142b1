/*
 * Factor 1000000000: toBase divides to 30 decimals HALF_UP, so inputs below 5E-22 round to zero,
 * while fromBase multiplies exactly.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Giga extends UnitScale {
    private final BigDecimal factor = new BigDecimal("1000000000");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
