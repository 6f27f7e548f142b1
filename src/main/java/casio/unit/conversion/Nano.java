/*
 * Factor 0.000000001: fromBase multiplies exactly, and toBase divides with HALF_UP at 30 decimals,
 * so toBase(1) yields 1000000000.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Nano extends UnitScale{
    private final BigDecimal factor = new BigDecimal("0.000000001");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
