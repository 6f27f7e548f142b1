/*
 * Factor is the UsGallon factor divided by 128; toBase rounds its quotient HALF_UP at 30 decimals,
 * and fromBase multiplies without rounding.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UsFluidOunce extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.0000295735295625");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
