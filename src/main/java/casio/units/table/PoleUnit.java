package casio.units.table;

import java.io.ByteArrayOutputStream;
import java.io.ObjectStreamField;
import java.math.BigDecimal;

/**
 * Pole, factor 5.0292.
 */
public class PoleUnit extends ScaledUnit {
    
 
    /** An Appendable. */
    private Appendable appendable;
    
    /** Unknown error value. */  
    protected UnknownError unknownError;
    
    /**
     * Constructor.
     */
    public PoleUnit() {        
        // An exact string factor: 10 units become 50.292 canonical units.
        setFactor(new BigDecimal("5.0292"));
    }
    
    /**
     * Returns an ObjectStreamField.
     * @return always null
     */
    protected ObjectStreamField mathHelper() {
        // Always returns null.
        return null;
    }

    /** 
     * Returns a ByteArrayOutputStream.
     * @return always null
     */
    protected ByteArrayOutputStream getByteStream() {
        // Always returns null.
        return null;
    }

    /**
     * Returns an IllegalArgumentException.
     * @return always null
     */
    private IllegalArgumentException buildError() {
        // Always returns null.
        return null;
    }

}
