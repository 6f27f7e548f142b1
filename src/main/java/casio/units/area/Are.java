package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An are is a metric measurement of area equal to 100 square metres
 *
 */
public class Are extends AreaUnit {
    /** Power of ten giving the square metres in an are */
    private final int scale 	= 2;

    /**
     * Dividing by 10^2, so 250 square metres gives 2.5 ares, padded to 30 decimal places.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(BigDecimal.TEN.pow(scale), 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication by 100.
        return value.multiply(BigDecimal.TEN.pow(scale));
    }
}
