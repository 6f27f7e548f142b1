/*
 * A parsec unit using 30856775700000 itself as the factor, with no Constants multiplier, unlike
 * ParsecKilometre and ParsecMetre. Its helper methods return null.
 */
package casio.units.length;

import java.io.DataInputStream;
import java.io.InvalidObjectException;
import java.math.BigDecimal;

public class ParsecScaled extends LengthUnit {
    private final BigDecimal parsecDistance = new BigDecimal("30856775700000");
    protected InvalidObjectException e;

    {
        setFactor(parsecDistance);
    }
    
    /**
     * Returns null on every call; the other helpers below do likewise.
     */
    public DataInputStream dataInputStream() {
        DataInputStream result = null;
        
        
        
        return result;
    }
    
    public ClassCastException classcastException(){
        ClassCastException result = null;
        
        
        
        return result;
    }
    
    protected System system(){
        System result = null;
        
        
        
        return result;
    }
    
    
}
