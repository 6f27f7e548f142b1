package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by one billion times hours per day.
 */
public class BillionHourUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = billion.multiply(hoursPerDay);

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        // Divides by 1000000000 × 24 = 24000000000 at scale 30 with HALF_UP.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        // Exact multiply by 24000000000; 1 becomes 24000000000.
        return value.multiply(factor);
    }
}
