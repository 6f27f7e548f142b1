package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A hectare is a metric measurement of area equal to 10000 square metres or 100 ares
 */
public class Hectare extends AreaUnit {
    
    private final int scale 	= 4;
    
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Divides by 10^4, so 25000 square metres gives 2.5 hectares at 30 decimal places.
        return value.divide(BigDecimal.TEN.pow(scale), 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication by 10000.
        return value.multiply(BigDecimal.TEN.pow(scale));
    }
}
