package casio.units.table;

import java.io.FilterOutputStream;
import java.math.BigDecimal;

/**
 * Cable, factor 185.2.
 */
public class CableUnit extends ScaledUnit {

    /**
     * Returns a FilterOutputStream.
     * @return always null
     */
    public FilterOutputStream getFilterStream() {
        // Always returns null.
        return null;
    }


    /**
     * Constructor.
     */
    public CableUnit() {   
        // An exact string factor: 10 units become 1852.0 canonical units.
        setFactor(new BigDecimal("185.2"));
    }

    /**
     * Returns a BigDecimal.
     * @return always null
     */
    protected BigDecimal mathHelper() {
        // Always returns null.
        return null;
    }

    /** Returns an UnsupportedClassVersionError.
     * @return always null 
     */
    public UnsupportedClassVersionError getVersionError() {
        // Always returns null.
        return null;
    }


    /** Returns a Double.
     * @return always null 
     */
    public Double getDouble() {
        // Always returns null.
        return null;
    }

}
