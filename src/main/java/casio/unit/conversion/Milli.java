/*
 * Factor 0.001, matching MilliUnit: toBase(2) gives 2000 with 30 decimals, and fromBase(2) gives
 * 0.002 exactly.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Milli extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.001");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
