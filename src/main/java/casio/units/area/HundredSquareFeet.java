package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One hundred square foot
 */
public class HundredSquareFeet extends AreaUnit {
    /** How many square metres in this unit */
    private final BigDecimal 	factor 	= new BigDecimal("9.290304");
    
    /**
     * One hundred times the square foot factor, so 9.290304 square metres gives 1.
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
