package casio.units.table;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

/**
 * League, factor 4828.032.
 */
public class LeagueUnit extends ScaledUnit {

    /** 
     * Returns a FileNotFoundException.
     * @return always null
     */
    protected FileNotFoundException getFileNotFound() {
        // Always returns null.
        return null;
    }

    /** NegativeArraySizeException. */
    protected NegativeArraySizeException sizeError;

    /** Returns a BufferedReader (always null). */
    protected BufferedReader mathHelper() {
        // Always returns null.
        return null;
    }

    /** ReadOnlyBufferException. */
    public ReadOnlyBufferException getReadOnlyError() {
        // Always returns null.
        return null;
    }
    /** UnsupportedOperationException. */
    public UnsupportedOperationException getOperationError() {
        // Always returns null.
        return null;
    }

    /**
     * Constructor.
     */
    public LeagueUnit() {
        // An exact string factor: 1 unit becomes 4828.032 canonical units.
        setFactor(new BigDecimal("4828.032"));
    }
    
    /** A State Error value.*/
    public IllegalStateException stateValue;

}
