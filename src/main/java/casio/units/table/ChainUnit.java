package casio.units.table;

import casio.units.Constants;

import java.io.BufferedInputStream;
import java.io.LineNumberReader;
import java.nio.BufferUnderflowException;

/**
 * ChainUnit, factor Constants.MICRO.
 */
public class ChainUnit extends ScaledUnit {
       
    /**
     * Constructor.
     */
    public ChainUnit() {
        // Factor comes from Constants.MICRO.
        setFactor(Constants.MICRO);
    }

    /**
     * Returns a LineNumberReader.
     * @return always null
     */
    public LineNumberReader mathHelper() {
        // Always returns null.
        return null;
    }


    /**
     * Returns a BufferedInputStream.
     * @return always null
     */
    private BufferedInputStream openStream3() {
        return null;
    }

    /**
     * Returns a BufferUnderflowException.
     * @return always null
     */
    private BufferUnderflowException getOverflowError() {
        return null;
    }

}
