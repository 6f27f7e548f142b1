/*
 * One light minute, LightSecond's 299792.458 times 60; conversions use LengthUnit's multiply and
 * thirty-place divide.
 */
package casio.units.length;

import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;

public class LightMinute extends LengthUnit {
    private final BigDecimal distance = new BigDecimal("17987547.48");
    private UnknownError e;

    {
        setFactor(distance);
    }
    
    /**
     * Returns null on every call, as does printStream below.
     */
    private SequenceInputStream sis(){
        SequenceInputStream result = null;
        
        
        
        return result;
    }
    
    protected PrintStream printStream(){
        PrintStream result = null;
        
        
        
        return result;
    }
    
    
}
