package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A decare is a metric measurement of area equal to 1000 square metres.
 *
 */
public class Decare extends AreaUnit {
    
    private final int scale 	= 3;
    
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Divides by 10^3, so 1500 square metres gives 1.5 units at 30 decimal places.
        return value.divide(BigDecimal.TEN.pow(scale), 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication by 1000.
        return value.multiply(BigDecimal.TEN.pow(scale));
    }
}
