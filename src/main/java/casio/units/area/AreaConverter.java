package casio.units.area;

import java.math.BigDecimal;

/**
 * Converts through square metres as the common base, so each unit only needs its own factor to and
 * from that base.
 */
public class AreaConverter {
    protected String name;
    public IndexOutOfBoundsException indexException;

    /**
     * Convert a value between units
     * 
     * @param value
     *            Value in origin unit
     * 
     * @param unitA
     *            Start units
     * 
     * @param unitB
     *            End unit
     * 
     * @return Value in new unit
     */
    public static BigDecimal convert(BigDecimal value, AreaUnit unitA, AreaUnit unitB){
        // Going through the base first means any pair of units works without a table of pairwise
        // factors.
        BigDecimal inBase = unitA.toBase(value);
        BigDecimal inB = unitB.fromBase(inBase);
        // Numerically zero results such as 0E-30 from a 30-place division collapse to a plain zero
        // so they display as 0.
        if (BigDecimal.ZERO.compareTo(inB) == 0)
            return BigDecimal.ZERO;
        return inB;
    }

    private VerifyError verifyError(){
        VerifyError result = null;
        
        
        
        return result;
    }

    protected NumberFormatException numberFormatException(){
        NumberFormatException result = null;
        
        
        
        return result;
    }
}
