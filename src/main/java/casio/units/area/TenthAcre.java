package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A tenth of an international acre, which is 404.68564224 square metres
 * exactly.
 */
public class TenthAcre extends AreaUnit {
    /** How many square metres in a tenth of an acre */
    private final BigDecimal 	factor 		= new BigDecimal("404.68564224");
    
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // One tenth of the acre factor, so 404.68564224 square metres gives exactly 1 at 30
        // decimal places.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication by the square metres per unit.
        return value.multiply(factor);
    }
}
