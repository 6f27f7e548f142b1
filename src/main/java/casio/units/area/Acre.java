package casio.units.area;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An Acre is a unit of land area used, for example, in the United States and
 * the United Kingdom. There are many different 'definitions' for acre including
 * the international acre, US survey acre and Scotland. The international acre
 * (which is 4046.8564224 square metres exactly) used as the value here.
 */
public class Acre extends AreaUnit {
    /** How many square metres in an acre */
    private final BigDecimal 	factor 	= new BigDecimal("4046.8564224");

    /**
     * Division keeps 30 decimal places, rounding half up; for example 4046.8564224 square metres
     * gives exactly 1.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
    
    @Override
    public BigDecimal toBase(BigDecimal value) {
        // Multiplication of BigDecimal is exact, so no rounding occurs going to the base unit.
        return value.multiply(factor);
    }
}
