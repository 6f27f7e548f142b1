package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by the large ratio times hours per day.
 */
public class LargeRatioHourUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = largeRatio.multiply(hoursPerDay);

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        // Divides by largeRatio × 24 at scale 30 with HALF_UP, so the result is rounded.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        // Exact multiply by the product of the large ratio and 24.
        return value.multiply(factor);
    }
}
