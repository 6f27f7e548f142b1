/*
 * Factor is exactly 42 × 0.003785411784, the UsGallon factor; fromBase multiplies without
 * rounding, and toBase divides with 30-decimal HALF_UP rounding.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UsBarrel extends UnitScale {

    private final BigDecimal factor = new BigDecimal("0.158987294928");
    // 1 barrel = 42 US gallons

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
