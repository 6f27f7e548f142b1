package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A square mil, or square thou, is a unit of area equal to the area of a square
 * with sides of length one mil (one thousandth of an inch). It is essentially
 * defined based on the international inch and is used exclusively in the
 * imperial and US customary systems
 */
public class SquareMil extends AreaUnit {
    /** How many square metres in a square mil */
    private final BigDecimal 	factor 	= new BigDecimal("0.00000000064516");
    
    /**
     * The factor is so small that dividing yields large results; 1 square metre gives about 1.55
     * billion.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        // Thirty decimal places still hold the fraction, since the scale does not cap the integer
        // digits.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.multiply(factor);
    }

}
