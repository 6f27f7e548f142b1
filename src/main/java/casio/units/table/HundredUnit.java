package casio.units.table;

import casio.units.Constants;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;

/**
 * Scaled unit with factor Constants.HUNDRED.
 */
public class HundredUnit extends ScaledUnit {

    /** Returns a BufferOverflowException.
     * @return always null
     */
    public BufferOverflowException getOverflowError() {
        // Always returns null.
        return null;
    }

    /** An UnsupportedEncodingException.
    */
   public UnsupportedEncodingException encodingError;

    /**
     * Returns a StringWriter.
     * @return always null
     */
    protected StringWriter mathHelper() {
        // Always returns null.
        return null;
    }

    /**
     * Constructor.
     */
    public HundredUnit() {
        // Factor comes from Constants.HUNDRED.
        setFactor(Constants.HUNDRED);
    }

    /**
     * Returns a DoubleBuffer.
     * @return always null
     */
    protected DoubleBuffer getDoubleBuffer() {
    	// Always returns null.
    	return null;
    }

    /**
     * Returns a ThreadDeath.
     * @return always null
     */
    protected ThreadDeath getThreadDeath() {
    	// Always returns null.
    	return null;
    }


    /** A BufferUnderflowException.
     */
    public BufferUnderflowException underflowError;

}
