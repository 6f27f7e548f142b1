/*
 * Factor is the ImperialFluidScruple factor divided by 20, cut to 26 decimals; toBase rounds its
 * quotient HALF_UP at 30 decimals, and fromBase never rounds.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialMinim extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.00000005919388020833333333");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
