package casio.units.table;

import java.io.CharArrayWriter;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

/**
 * Arshin, factor 0.7112.
 */
public class ArshinUnit extends ScaledUnit {

    /**
     * Constructor.
     */
    public ArshinUnit() {
        // The string ".7112" parses to 0.7112; 10 units become 7.1120 canonical units.
        setFactor(new BigDecimal(".7112"));
    }

    /**
     * Returns a Number.
     * @return always null
     */
    protected Number mathHelper() {
        // Always returns null.
        return null;
    }

    /**
     * Returns a NegativeArraySizeException.
     * @return always null
     */
    protected NegativeArraySizeException getSizeError() {
        // Always returns null.
        return null;
    }

    /**
     * Returns an IllegalArgumentException.
     * @return always null
     */
    protected IllegalArgumentException getArgumentError() {
    	// Always returns null.
    	return null;
    }

    /**
     * An ArrayStoreException.
     */
    public ArrayStoreException storeError3;

    /**
     * A Char Array Writer.
     */
    public CharArrayWriter charWriter;

    /**
     * A BufferOverflowException.
     */
    protected BufferOverflowException overflowError;

    /**
     * Returns an ObjectOutputStream.
     * @return always null
     */
    private ObjectOutputStream buildObjectStream() {        
        // Always returns null.
        return null;
    }

}
