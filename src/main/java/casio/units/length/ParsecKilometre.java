/*
 * A parsec unit whose factor is 30856775700000 multiplied by casio.units.Constants.MEGA;
 * LengthUnit then converts by that product. The helper methods return null.
 */
package casio.units.length;

import casio.units.Constants;

import java.io.PrintWriter;
import java.math.BigDecimal;

public class ParsecKilometre extends LengthUnit {
    private final BigDecimal parsecDistance = new BigDecimal("30856775700000");
    protected PrintWriter pw;
    protected Double ratio;
    protected Byte b;

    {
        // The product is computed once per instance, when this initializer runs after
        // parsecDistance is set.
        setFactor(parsecDistance.multiply(Constants.MEGA));
    }
    
    private ClassFormatError formatError(){
        ClassFormatError result = null;
        
        
        
        return result;
    }
    
    private IllegalAccessException iae(){
        IllegalAccessException result = null;
        
        
        
        return result;
    }
    
    
    
    
}
