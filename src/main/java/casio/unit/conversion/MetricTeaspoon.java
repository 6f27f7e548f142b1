/*
 * Factor 0.000005: fromBase multiplies exactly, and toBase divides and rounds HALF_UP to 30
 * decimals, so toBase(1) yields 200000.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MetricTeaspoon extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.000005");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
