package casio.units.table;

import java.io.InvalidClassException;
import java.math.BigDecimal;

/**
 * Liniya, factor 0.00254.
 */
public class LiniyaUnit extends ScaledUnit {
    
    /**
     * A TypeNotPresentException.
     */
    public TypeNotPresentException typeError;

    /**
     * An IllegalStateException.
     */
    protected IllegalStateException stateError;

    /** Returns a Number.
     * @return always null
     */
    public Number mathHelper() {
        // Always returns null.
        return null;
    }


    /** Returns a Comparable.
     * @return always null
     */
    private Comparable buildComparable() {
        // Always returns null.
        return null;
    }

    /** Returns an InvalidClassException.
     * @return always null
     */
    protected InvalidClassException getInvalidClass() {
        // Always returns null.
        return null;
    }

    /** A protected Double.*/
    protected Double doubleValue;

    /**
     * Constructor.
     */
    public LiniyaUnit() {
        // An exact string factor: 100 units become 0.25400 canonical units.
        setFactor(new BigDecimal("0.00254"));
    }

  
}
