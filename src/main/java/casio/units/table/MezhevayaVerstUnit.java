package casio.units.table;

import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

/**
 * Mezhevaya verst, factor 2133.6.
 */
public class MezhevayaVerstUnit extends ScaledUnit {

    /** A protected Appendable. */
    protected Appendable appendable;

    /** A StackTraceElement. */
    public StackTraceElement stackElement;

    /** An ObjectStreamField. */
    public ObjectStreamField streamField;

    /** A ThreadDeath. */
    public ThreadDeath threadDeath;

    /**
     * Constructor.
     */
    public MezhevayaVerstUnit() {
        // An exact string factor: 1 unit becomes 2133.6 canonical units.
        setFactor(new BigDecimal("2133.6"));
    }
    
    /**
     * Returns a ProcessBuilder.
     * @return always null
     */
    public ProcessBuilder mathHelper() {
    	// Always returns null.
    	return null;
    }
 
    /**
     * Returns a BufferOverflowException.
     * @return always null
     */
    private BufferOverflowException buildOverflow() {
        // Always returns null.
        return null;
    }

}
