/*
 * One light year, set as LightSecond's 299792.458 times 31557600 seconds, a year of 365.25 days,
 * giving 9460730472580.8. Conversion uses only this factor.
 */
package casio.units.length;

import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class LightYear extends LengthUnit {
    private StringBuffer sb;
    private Short storedShort;
    public CharSequence sequence;
    private final BigDecimal distance = new BigDecimal("9460730472580.8");
    
    {
        // distance is declared above this block, so it already holds its value when setFactor
        // stores it as the base.
        setFactor(distance);
    }
    
    private IllegalAccessError accessError(){
        IllegalAccessError result = null;
        
        
        
        return result;
    }
    
    private ArrayIndexOutOfBoundsException indexOutOfBoundsException(){
        ArrayIndexOutOfBoundsException result = null;
        
        
        
        return result;
    }
    
    /**
     * Returns null on every call, as do the other helper methods here.
     */
    public Short shortValue() {
        Short result = null;
        
        
        
        return result;
    }
    
    public InvalidMarkException markException(){
        InvalidMarkException result = null;
        
        
        
        return result;
    }
    
    
}
