/*
 * Scales by 0.01: fromBase multiplies exactly, while toBase divides and rounds HALF_UP to 30
 * decimal places, so toBase(1) gives 100 followed by 30 zero decimals.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Centi extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.01");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
