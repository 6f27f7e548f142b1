package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 
 * Circular inch is a unit of area equal to the area of a circle with a diameter of one inch. 
 */
public class CircularInch extends AreaUnit {
    /**
     * Built from the square inch area times pi over four; new BigDecimal(Math.PI) carries the
     * binary double value, so the factor is not exact.
     */
    private final BigDecimal 	factor 	= new BigDecimal("0.00064516").divide(new BigDecimal(4)).multiply(new BigDecimal(Math.PI));
    
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Rounded to 30 decimal places half up because the factor has no terminating quotient in
        // general.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.multiply(factor);
    }
}
