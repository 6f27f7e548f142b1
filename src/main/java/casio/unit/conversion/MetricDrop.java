/*
 * Factor 0.00000005 is one hundredth of MetricTeaspoon's; toBase divides with 30-decimal HALF_UP
 * rounding, and fromBase multiplies exactly.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MetricDrop extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.00000005");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
