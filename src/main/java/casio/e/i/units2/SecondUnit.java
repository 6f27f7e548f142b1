/*
 * Uses secondsPerDay, 86400, as the factor. toBase(2) gives exactly 172800, and fromBase(172800)
 * gives 2 with thirty zero decimals, rounded half up.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by seconds per day.
 */
public class SecondUnit extends ConversionUnit {
    /**
     * Factor.
     */

    private final BigDecimal factor = secondsPerDay;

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
