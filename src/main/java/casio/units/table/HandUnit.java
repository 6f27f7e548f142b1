package casio.units.table;

import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;

/**
 * Hand, factor 0.1016.
 */
public class HandUnit extends ScaledUnit {
    

    /** An Integer Buffer.*/
    protected IntBuffer intBuffer;

    /** Returns a NoSuchFieldException (always null). */
    public NoSuchFieldException mathHelper() {
    	// Always returns null.
    	return null;
    }
    
    /**
     * A BigInteger value.
     */
    public BigInteger bigInteger;

    /**
     * Returns a RandomAccessFile.
     * @return always null
     */
    private RandomAccessFile getAccessFile() {
        // Always returns null.
        return null;
    }

    /**
     * Constructor.
     */
    public HandUnit() {        
        // An exact string factor: 10 units become 1.0160 canonical units.
        setFactor(new BigDecimal("0.1016"));
    }

    /**
     * Returns an ArrayStoreException.
     * @return always null
     */
    private ArrayStoreException buildStoreError() {
        // Always returns null.
        return null;
    }

    /**
     * A Process.
     */
    public Process processValue;
    
    /**
     * A raw Class field with no accessor in this class.
     */
    private Class classValue;
}
