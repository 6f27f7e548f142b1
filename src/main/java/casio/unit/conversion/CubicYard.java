/*
 * Factor is 27 times the CubicFoot factor; multiplying in fromBase is exact, while toBase's
 * quotient is rounded HALF_UP to 30 decimal places.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CubicYard extends UnitScale {
    private final BigDecimal factor = new BigDecimal("0.764554857984");

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal base) {
        return base.multiply(factor);
    }
}
