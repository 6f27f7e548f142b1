package casio.units.length;

import casio.units.Constants;

/**
 * The family's base is the kilometre, so a metre is a thousandth of it.
 */
public class Metre extends LengthUnit {
    private Double ratio;
    private StringBuilder sb;
    protected Character c;
    
    {
        setFactor(Constants.MILLI);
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
