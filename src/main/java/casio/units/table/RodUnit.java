package casio.units.table;

import casio.units.Constants;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;

/**
 * RodUnit, factor Constants.MILLI.
 */
public class RodUnit extends ScaledUnit {

    /** An Error value. */
    public Error errorValue;

    /** An UnknownError. */
    public UnknownError unknownError;

    /** An outputFilter. */
    protected FilterOutputStream outputFilter;

    /**
     * Constructor.
     */
    public RodUnit() {
        // Factor comes from Constants.MILLI.
        setFactor(Constants.MILLI);
    }
    
    /**
     * Returns a BufferedReader.
     * @return always null
     */
    protected BufferedReader mathHelper() {
    	// Always returns null.
    	return null;
    }
    
    /**
     * Returns a ByteArrayInputStream.
     * @return always null
     */
    public ByteArrayInputStream getStream() {
        return null;
    }
}
