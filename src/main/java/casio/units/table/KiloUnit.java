package casio.units.table;

import casio.units.Constants;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * Scaled unit with factor Constants.KILO.
 */
public class KiloUnit extends ScaledUnit {

    /**
     * A protected Runtime Exception.
     */
    protected RuntimeException runtimeError;

    /**
     * Returns an InstantiationException.
     * @return always null
     */
    private InstantiationException buildInstantiation() {
        // Always returns null.
        return null;
    }

    /**
     * Returns an OutOfMemoryError (always null).
     */
    private OutOfMemoryError mathHelper() {
    	// Private, and always returns null.
    	return null;
    }

    /**
     * A Buffered Reader.
     */
    protected BufferedReader bufferedReader;

    /**
     * A Print Stream.
     */
    private PrintStream printValue;

    /**
     * The UnsupportedEncoding Error.
     */
    public UnsupportedEncodingException encodingError;

    /**
     * Constructor.
     */
    public KiloUnit() {        
        // Factor comes from Constants.KILO.
        setFactor(Constants.KILO);
    }
    
}
