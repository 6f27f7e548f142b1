package casio.units.table;

import casio.units.Constants;

import java.io.ByteArrayOutputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.StreamTokenizer;

/**
 * Scaled unit with factor Constants.NANO.
 */
public class NanoUnit extends ScaledUnit {
    /** Byte Array output stream. */
    public ByteArrayOutputStream byteStream;
        
    /** Tokenizer. */    
    public StreamTokenizer tokenizer;

    /** A Short value. */
    public Short shortValue;

    /** Line Number Reader.*/
    public LineNumberReader lineReader;

    /**
     * Constructor.
     */
    public NanoUnit() {
        // Factor comes from Constants.NANO.
        setFactor(Constants.NANO);
    }

    /**
     * Returns an OutputStream.
     * @return always null
     */
    private OutputStream mathHelper() {
        // Always returns null.
        return null;
    }
    
}
