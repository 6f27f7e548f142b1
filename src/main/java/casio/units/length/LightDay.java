/*
 * One light day: its factor equals LightSecond's 299792.458 times 86400 seconds.
 */
package casio.units.length;

import java.math.BigDecimal;

public class LightDay extends LengthUnit {
    public StackTraceElement stackElement;
    private final BigDecimal distance = new BigDecimal("25902068371.2");
    
    {
        setFactor(distance);
    }
    
    /**
     * Returns null on every call.
     */
    public UnsatisfiedLinkError linkError(){
        UnsatisfiedLinkError result = null;
        
        
        
        return result;
    }
    
    
}
