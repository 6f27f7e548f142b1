/*
 * Defines the astronomical unit as a LengthUnit with a factor of 149597870.7 base units, which
 * LengthUnit's multiply and thirty-place divide use for every conversion. Its extra helper methods
 * return null.
 */
package casio.units.length;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.math.MathContext;

public class AstronomicalUnit extends LengthUnit {
    private final BigDecimal		auKilometres	= new BigDecimal("149597870.7");
    protected BufferedOutputStream outputStream;
    protected Short shortValue;
    
    {
        // Runs after LengthUnit has set base to one, and after auKilometres above it is set, so
        // setFactor stores the real value; toBase(2) then gives 299195741.4.
        setFactor(auKilometres);
    }
    
    private Exception exception(){
        Exception result = null;
        
        
        
        return result;
    }
    
    public Throwable throwable(){
        Throwable result = null;
                
                
        return result;
    }
    
    private MathContext mathContext(){
        MathContext result = null;
        
        
        
        return result;
    }
    
    
}
