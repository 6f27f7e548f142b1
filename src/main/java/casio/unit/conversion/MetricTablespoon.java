/*
 * Factor 0.000015 is three MetricTeaspoon factors, so converting 1 from here to MetricTeaspoon
 * through UnitConverter.convert gives 3 at 30 decimals.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MetricTablespoon extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.000015");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
