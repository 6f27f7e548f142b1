/*
 * toBase multiplies exactly by ukGallon, 0.00454609, and fromBase divides by it, rounding half up
 * to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Uk Gallon Unit.
 */
public class UkGallonUnit extends ConversionUnit {

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(ukGallon, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(ukGallon);
    }
}
