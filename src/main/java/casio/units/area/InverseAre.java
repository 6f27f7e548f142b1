package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The inverse are is a non-standard unit used to express a quantity per are.
 * One per are is 0.01 per square metre.
 *
 */
public class InverseAre extends AreaUnit {
    /** Power of ten between this unit and the base unit */
    private final int factor 	= 2;
    
    /**
     * Inverse unit: multiplying by 100 turns 0.05 per square metre into 5 per unit.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(BigDecimal.TEN.pow(factor));
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Division by 100 rounded half up to 30 places, opposite to the plain are.
        return value.divide(BigDecimal.TEN.pow(factor), 30, RoundingMode.HALF_UP);
    }
}
