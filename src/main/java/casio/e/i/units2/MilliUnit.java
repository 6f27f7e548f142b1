/*
 * toBase multiplies exactly by milli, 0.001, and fromBase divides by it, so fromBase(3) gives 3000
 * with thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by milli.
 */
public class MilliUnit extends ConversionUnit {

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(milli, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(milli);
    }
}
