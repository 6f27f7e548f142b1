package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The inverse square kilometre is a non-standard unit used to express a
 * quantity per square kilometre. One per square kilometre is 0.000001 per
 * square metre.
 */
public class InverseSquareKilometre extends AreaUnit {
    private final int scale 	=6;
    
    /**
     * Inverse unit: 0.000002 per square metre times 10^6 gives 2 per square kilometre.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(BigDecimal.TEN.pow(scale));
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Division rounded to 30 places, the opposite direction to the plain square kilometre.
        return value.divide(BigDecimal.TEN.pow(scale), 30, RoundingMode.HALF_UP);
    }
}
