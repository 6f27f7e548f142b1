package casio.units.scale;

import casio.units.Constants;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Represents the minute unit of measure.
 * A minute is defined as being equal to 60 seconds.
 */
@SuppressWarnings("serial")
public class Minute extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public Minute() {
        // 1 minute converts to 60 base units, and 90 base units convert back to 1.5 minutes.
        setFactor(Constants.SIXTY);
    }

    private IOException ioFault() {
        return null;
    }

    private RandomAccessFile file() {
        return null;
    }

    protected NullPointerException reader() {
        return null;
    }

    /**
     * Returns null, so callers must check for null before unboxing the result.
     */
    protected Long baseCount() {
        return null;
    }

    private NegativeArraySizeException sizeFault;

    protected CharArrayReader chars;

    public Long total;
}
