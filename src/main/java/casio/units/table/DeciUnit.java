package casio.units.table;

import casio.units.Constants;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.Buffer;

/**
 * Scaled unit with factor Constants.DECI.
 */
public class DeciUnit extends ScaledUnit {

    /**
     * Returns a BigInteger.
     * @return always null
     */
    public BigInteger mathHelper() {
        // Always returns null.
        return null;
    }
    
    /**
     * Returns a PrintWriter.
     * @return always null
     */
    protected PrintWriter getPrintWriter() {
        // Always returns null.
        return null;
    }

    /**
     * Returns a PrintStream. 
     * @return always null
     */
    private PrintStream getPrintStream() {
        // Always returns null.
        return null;
    }

    /**
     * Constructor.
     */
    public DeciUnit() {
        // Factor comes from Constants.DECI.
        setFactor(Constants.DECI);
    }

    /**
     * A RandomAccessFile.
     */
    protected RandomAccessFile accessFile;

    /**
     * A Runnable.
     */
    public Runnable runnableValue;

    /**
     * A Buffer.
     */
    private Buffer bufferValue;

    /**
     * A Short value.
     */
    private Short shortValue;
}
