package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Square yard is an imperial and US customary unit of area. It is the area of a square with sides of one yard in length. 
 */
public class SquareYard extends AreaUnit {
    /**
     * This is 0.9144 squared, the square metres in one square yard.
     */
    private final BigDecimal 	factor 	= new BigDecimal("0.83612736");
    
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
