/*
 * fromBase multiplies by 0.000016387064, and toBase divides by it with an explicit 30-decimal
 * HALF_UP scale, so the division never fails on a non-terminating quotient.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CubicInch extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.000016387064");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
