/*
 * toBase multiplies exactly by largeRatio, and fromBase divides by it, rounding half up to thirty
 * decimal places. As a result, fromBase followed by toBase may not return the input exactly.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by the large ratio.
 */
public class LargeRatioUnit extends ConversionUnit {

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(largeRatio, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(largeRatio);
    }
}
