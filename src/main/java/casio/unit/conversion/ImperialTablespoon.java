/*
 * Factor is exactly five eighths of ImperialFluidOunce's; fromBase multiplies without rounding,
 * and toBase divides with HALF_UP rounding at 30 decimal places.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImperialTablespoon extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.0000177581640625");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
