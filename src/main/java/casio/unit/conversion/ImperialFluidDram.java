/*
 * Factor is one eighth of ImperialFluidOunce's, so fromBase(8) is numerically that fluid-ounce
 * factor; toBase divides with 30-decimal HALF_UP rounding.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialFluidDram extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.0000035516328125");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
