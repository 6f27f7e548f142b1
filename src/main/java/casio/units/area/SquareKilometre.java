package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A square kilometre, sometimes abbreviated km2, is a metric unit of area equal
 * to the area of a square with sides of length 1 kilometre. 
 *
 */
public class SquareKilometre extends AreaUnit {
    private final int scale 	=6;
    
    /**
     * Divides by 10^6, so 2500000 square metres gives 2.5 at 30 decimal places.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(BigDecimal.TEN.pow(scale), 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication by one million.
        return value.multiply(BigDecimal.TEN.pow(scale));
    }
}
