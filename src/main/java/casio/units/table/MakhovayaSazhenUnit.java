package casio.units.table;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

/**
 * Makhovaya sazhen, factor 1.778.
 */
public class MakhovayaSazhenUnit extends ScaledUnit {
    
    /**
     * ReadOnlyBufferException.
     */
    protected ReadOnlyBufferException readOnlyError;

    /**
     * An Error value.
     */
    private Error errorValue;

    /**
     * Returns a RuntimeException.
     * @return always null
     */
    private RuntimeException mathHelper() {
        // Private, and always returns null.
        return null;
    }
    
    /**
     * Constructor.
     */
    public MakhovayaSazhenUnit() {
        // An exact string factor: 10 units become 17.780 canonical units.
        setFactor(new BigDecimal("1.778"));
    }

   
}
