/*
 * toBase multiplies exactly by usGallon, 0.003785411784, and fromBase divides by it, rounding half
 * up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The UsGallonUnit class.
 */
public class UsGallonUnit extends ConversionUnit {
    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(usGallon, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(usGallon);
    }
}
