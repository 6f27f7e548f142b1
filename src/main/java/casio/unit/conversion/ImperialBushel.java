/*
 * Factor 0.03636872 equals eight UkGallon factors, or two ImperialHalfBushel factors; toBase
 * rounds its quotient to 30 decimals, while fromBase does not round.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialBushel extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.03636872");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
