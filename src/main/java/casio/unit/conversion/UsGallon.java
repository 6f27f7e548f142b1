/*
 * Factor 0.003785411784, of which UsPint's is an eighth and UsFluidOunce's a 128th; fromBase
 * multiplies exactly, and toBase divides to 30 decimals.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UsGallon extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.003785411784");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
