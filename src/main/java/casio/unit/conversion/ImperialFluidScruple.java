/*
 * Factor is one third of ImperialFluidDram's, cut to 26 decimals; toBase divides with 30-decimal
 * HALF_UP rounding, and fromBase multiplies without rounding.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialFluidScruple extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.00000118387760416666666666");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
