/*
 * Converts to the base by exact multiplication by one billion, and back by division rounded half
 * up to thirty decimal places.
 */
package casio.e.i.units2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit scaled by one billion.
 */
public class BillionUnit extends ConversionUnit {

    @Override
    public BigDecimal fromBase(
            final BigDecimal value
    ) {
        return value.divide(billion, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(
            final BigDecimal value
    ) {
        return value.multiply(billion);
    }
}
