/*
 * Uses hoursPerDay, 24, as the factor. toBase(2) gives exactly 48, and fromBase(48) gives 2 with
 * thirty zero decimals, rounded half up.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by hours per day.
 */
public class HourUnit extends ConversionUnit {
    /**
     * Factor.
     */
    private final BigDecimal factor = hoursPerDay;

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(factor);
    }
}
