/*
 * The factor is micro times 24, which is 0.000024. fromBase(1) gives 41666.666… rounded half up at
 * the thirtieth decimal, and toBase multiplies exactly.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by micro times hours per day.
 */
public class MicroHourUnit extends ConversionUnit {

    /**
     * Combined factor.
     */
    private final BigDecimal factor = micro.multiply(hoursPerDay);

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
