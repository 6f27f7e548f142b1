package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The inverse hectare is a non-standard unit used to express a quantity per
 * hectare. One per hectare is 0.0001 per square metre.
 */
public class InverseHectare extends AreaUnit {
    /** Power of ten between this unit and the base unit */
    private final int factor 	= 4;
    
    /**
     * An inverse unit runs the other way: a per-square-metre value times 10^4 gives the
     * per-hectare value, so 0.0003 becomes 3.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(BigDecimal.TEN.pow(factor));
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Dividing here, rounded to 30 places, reverses the direction used by the plain hectare.
        return value.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP);
    }
}
