/*
 * Uses minutesPerDay, 1440, as the factor. toBase(2) gives exactly 2880, and fromBase(2880) gives
 * 2 with thirty zero decimals, rounded half up.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by minutes per day.
 */
public class MinuteUnit extends ConversionUnit {
    /**
     * Factor.
     */
    private final BigDecimal factor = minutesPerDay;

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
