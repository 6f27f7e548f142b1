package casio.units.table;

import java.io.ObjectStreamField;
import java.math.BigDecimal;

/**
 * Fathom Unit, factor 1.8288.
 */
public class FathomUnit extends ScaledUnit {

    /**
     * Returns a StackTraceElement.
     * @return always null
     */
    protected StackTraceElement mathHelper() {
        // Always returns null.
        return null;
    }

    /**
     * Constructor.
     */
    public FathomUnit() {
        // An exact string factor: 1 unit becomes 1.8288 canonical units.
        setFactor(new BigDecimal("1.8288"));
    }
 
    /**
     * Returns an ObjectStreamField.
     * @return always null
     */
    private ObjectStreamField buildStreamField() {
        // Always returns null.
        return null;
    }

}
