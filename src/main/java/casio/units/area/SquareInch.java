package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A square inch, sometimes abbreviated in.2
 *
 * Square inch is an imperial and US customary unit of area equal to the area of
 * a square with sides of length one inch.
 */
public class SquareInch extends AreaUnit {
    /**
     * This is 0.0254 squared, the square metres in one square inch.
     */
    private final BigDecimal 	factor 	= new BigDecimal("0.00064516");
    
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Division rounded half up to 30 places; 0.00064516 square metres gives 1.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.multiply(factor);
    }
}
