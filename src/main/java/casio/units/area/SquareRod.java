package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A square rod is a unit of land area equal to the area of a square with sides of one rod in length. 
 */
public class SquareRod extends AreaUnit {
    /**
     * This is 5.0292 squared, the square metres in one square rod.
     */
    private final BigDecimal 	factor 	= new BigDecimal("25.29285264");
    
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Division rounded half up to 30 places.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.multiply(factor);
    }
}
