package casio.units.table;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

/**
 * Mile is 1609.344.
 */
public class MileUnit extends ScaledUnit {

    /** ReadOnlyBufferException. */
    private ReadOnlyBufferException bufferError;

    /** Stack Trace Element. */
    private StackTraceElement stackTrace;

    /** An Error value. */
    private Error errorValue;

    /** An UnknownError. */
    public UnknownError unknownError;

    /**
     * Constructor.
     */
    public MileUnit() {
        // Built from a string so the factor is exact; one unit times 1609.344 gives the canonical
        // value.
        setFactor(new BigDecimal("1609.344"));
    }

    /**
     * Returns a NoSuchMethodError.
     * @return always null
     */
    public NoSuchMethodError mathHelper() {
        // Always returns null.
        return null;
    }


    /**
     * @return always null
     */
    private Exception getException() {
        return null;
    }


}
