/*
 * Factor is one eighth of UsGallon's, so fromBase(8) is numerically that gallon factor; toBase
 * divides with HALF_UP rounding to 30 decimals.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UsPint extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.000473176473");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
