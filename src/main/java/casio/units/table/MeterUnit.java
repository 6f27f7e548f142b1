package casio.units.table;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

/**
 * Base unit, factor 1.
 */
public class MeterUnit extends ScaledUnit {
   
    /**
     * Returns an ObjectStreamField.
     * @return always null
     */
    protected ObjectStreamField getStreamField() {
        // Always returns null.
        return null;
    }

    /**
     * Returns an OutputStreamWriter.
     * @return always null
     */
    protected OutputStreamWriter getWriter() {
        // Always returns null.
        return null;
    }
    
    /**
     * An Exception value.
     */
    private IllegalStateException stateError;

    /**
     * Returns a Double. 
     * @return always null
     */
    protected Double mathHelper() {
        // Always returns null.
        return null;
    }

    /**
     * Constructor.
     */
    public MeterUnit() {        
        // A factor of one makes this the reference unit: values pass to and from canonical form
        // unchanged apart from division scale.
        setFactor(BigDecimal.ONE);
    }

    /**
     * A CloneNotSupported Error.
     */
    private CloneNotSupportedException cloneError;

    /**
     * Returns a NotActiveException.
     * @return always null
     */
    public NotActiveException getNotActive() {
        // Always returns null.
        return null;
    }

}
