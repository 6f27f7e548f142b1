package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by the large ratio times minutes per day.
 */
public class LargeRatioMinuteUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = largeRatio.multiply(minutesPerDay);

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        // Divides by largeRatio × 1440 at scale 30 with HALF_UP, so the result is rounded.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        // Exact multiply by the product of the large ratio and 1440.
        return value.multiply(factor);
    }
}
