package casio.units.area;

import java.math.BigDecimal;

/**
 * Sometimes abbreviated as m2.
 * 
 * A square metre is the SI derived unit of area, with symbol m2. It is the area
 * of a square whose sides measure exactly one metre. It is the base unit here,
 * so values pass through unchanged.
 */
public class SquareMetre extends AreaUnit {
    
    /**
     * Base unit: returns the same object, unrounded, in both directions.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value;
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value;
    }
}
