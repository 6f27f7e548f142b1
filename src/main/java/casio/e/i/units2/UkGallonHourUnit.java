/*
 * The factor is ukGallon times 24, which is 0.10910616. toBase multiplies by it exactly, and
 * fromBase divides by it, rounding half up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Uk Gallon Hour Unit.
 */
public class UkGallonHourUnit extends ConversionUnit {
    /**
     * Combined factor.
     */
    private final BigDecimal factor = ukGallon.multiply(hoursPerDay);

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
