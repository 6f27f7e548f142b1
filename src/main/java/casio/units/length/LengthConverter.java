/*
 * Converts a length between two LengthUnit instances by passing through the shared base unit;
 * LengthUnit.convert calls it.
 */
package casio.units.length;

import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;

public class LengthConverter {
    private StringBuffer buffer;
    private IOException e;
    public NoClassDefFoundError e2;
    
    private LineNumberReader lineReader(){
        LineNumberReader result = null;
        
        
        
        return result;
    }
    
    /**
     * Convert a value between units
     *
     * @return Value in new unit
     */
    public static BigDecimal convert(BigDecimal value, LengthUnit unitA, LengthUnit unitB){
        BigDecimal inBase = unitA.toBase(value);
        BigDecimal inB = unitB.fromBase(inBase);
        // compareTo ignores scale, so a zero result with fromBase's thirty-place scale, such as
        // 0E-30 from converting 0 Mile to LightSecond, is returned as plain BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(inB) == 0)
            return BigDecimal.ZERO;
        return inB;
    }
    
}
