package casio.units.table;

import java.io.PrintStream;
import java.math.BigDecimal;

/**
 * Yard Unit, factor 0.9144.
 */
public class YardUnit extends ScaledUnit {
    /**
     * Constructor.
     */
    public YardUnit() {
        // An exact string factor: 100 units become 91.4400 canonical units.
        setFactor(new BigDecimal("0.9144"));
    }

    /**
     * Returns an IllegalAccessError.
     * @return always null
     */
    protected IllegalAccessError mathHelper() {
        // Always returns null.
        return null;
    }
    
    /**
     * A PrintStream.
     */
    protected PrintStream printStream;

    /** A short value.*/
    public Short shortValue;

    /**
     * Returns a CloneNotSupportedException.
     * @return always null
     */
    private CloneNotSupportedException buildException() {
        // Always returns null.
        return null;
    }
    
    /**
     * Returns a String.
     * @return always null
     */
    protected String getText() {
        // Always returns null.
        return null;
    }

    /** Returns a VerifyError. 
     * @return always null
     */
    public VerifyError getVerifyError() {
        // Always returns null.
        return null;
    }

    /** An UnknownError.*/
    private UnknownError unknownError;
}
