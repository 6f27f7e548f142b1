/*
 * Factor equals 147197952000 times the CubicFoot factor; fromBase multiplies exactly, and toBase
 * divides to 30 decimals HALF_UP, so very small inputs can round to zero.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CubicMile extends UnitScale {
    private final BigDecimal factor = new BigDecimal("4168181825.440579584");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
