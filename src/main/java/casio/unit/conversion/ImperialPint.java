/*
 * Factor is one eighth of UkGallon's, so fromBase(8) is numerically the gallon factor; toBase
 * divides, rounding HALF_UP to 30 decimals.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialPint extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.00056826125");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
