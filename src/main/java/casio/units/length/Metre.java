package casio.units.length;

import java.math.BigDecimal;

/**
 * Sets the factor to one, the same as the inherited default.
 */
public class Metre extends LengthUnit {
    private Double ratio;
    private StringBuilder sb;
    protected Character c;
    
    {
        setFactor(BigDecimal.ONE);
    }
    
    private NoSuchFieldException fieldException(){
        NoSuchFieldException result = null;
        
        
        
        return result;
    }

    private Appendable message(){
        Appendable result = null;
        
        
        
        return result;
    }
    
    
}
