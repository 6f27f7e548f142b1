/*
 * Factor 0.000001 is identical to MicroUnit's, so converting between the two returns the input
 * value rescaled to 30 decimals.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Micro extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.000001");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
