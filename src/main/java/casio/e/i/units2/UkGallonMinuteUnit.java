/*
 * The factor is ukGallon times 1440, which is 6.5463696. toBase multiplies by it exactly, and
 * fromBase divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * UkGallon Minute Unit.
 */
public class UkGallonMinuteUnit extends ConversionUnit {

    /**
     * Combined factor.
     */
    private final BigDecimal factor = ukGallon.multiply(minutesPerDay);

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
