package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Square foot is an imperial and US customary unit of area equal to the area of
 * a square with sides of length one foot (exactly 0.3048 m).
 */
public class SquareFoot extends AreaUnit {
    /** How many square metres in a square foot */
    private final BigDecimal 	factor 	= new BigDecimal("0.09290304");
    
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // The factor is 0.3048 squared; division is rounded to 30 places, for example 0.09290304
        // gives 1.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication, so converting to square metres loses nothing.
        return value.multiply(factor);
    }
}
