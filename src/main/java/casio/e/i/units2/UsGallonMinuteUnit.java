/*
 * The factor is usGallon times 1440, which is 5.45099296896. toBase multiplies by it exactly, and
 * fromBase divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * UsGallonMinute.
 */
public class UsGallonMinuteUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = usGallon.multiply(minutesPerDay);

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
