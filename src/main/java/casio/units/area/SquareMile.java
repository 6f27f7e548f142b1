package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A square mile, sometimes abbreviated mile2, sq mi, square mi, or sq. mi., is
 * an imperial and US customary unit of area. 
 */
public class SquareMile extends AreaUnit {
    
    private final BigDecimal factor = new BigDecimal("2589988.110336");
    
    /**
     * The factor is 1609.344 squared; results are rounded to 30 decimal places.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication into square metres.
        return value.multiply(factor);
    }
}
