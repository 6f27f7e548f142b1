package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A rood is a unit of land area equal to 40 square rods of 1 chain by 1 furlong, and contains 4 quarters. 
 * There are 4 roods in an acre. It is used most commonly in the United Kingdom as a subunit of the acre. 
 */
public class Rood extends AreaUnit {
    /** How many square metres in a rood */
    private final BigDecimal 	factor 	= new BigDecimal("1011.7141056");
    
    /**
     * The factor is a quarter of the acre factor, so 4 roods convert to the same square metres as
     * 1 acre.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication; no rounding going to square metres.
        return value.multiply(factor);
    }
}
