package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by the large ratio times seconds per day.
 */
public class LargeRatioSecondUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = largeRatio.multiply(secondsPerDay);

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        // Divides by largeRatio × 86400 at scale 30 with HALF_UP, so the result is rounded.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        // Exact multiply by the product of the large ratio and 86400.
        return value.multiply(factor);
    }
}
