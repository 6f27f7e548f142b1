package casio.units.table;

import java.io.File;
import java.math.BigDecimal;

/**
 * Vershok, factor 0.04445.
 */
public class VershokUnit extends ScaledUnit {

    /**
     * An Iterable.
     */
    protected Iterable iterable;

    /**
     * Returns a ClassCastException.
     * @return always null
     */
    public ClassCastException getCastError() {
        // Always returns null.
        return null;
    }
    
    /**
     * Memory Error.
     */
    protected OutOfMemoryError memoryError;

    /**
     * Circularity Error.
     */
    public ClassCircularityError circularityError;

    /**
     * An index error exception.
     */
    private ArrayIndexOutOfBoundsException indexError;   
    
    /**
     * Constructor.
     */
    public VershokUnit() {
        // An exact string factor: 100 units become 4.44500 canonical units.
        setFactor(new BigDecimal("0.04445"));
    }

    /**
     * Returns a File.
     * @return always null
     */
    protected File mathHelper() {
        // Always returns null.
        return null;
    }

}
