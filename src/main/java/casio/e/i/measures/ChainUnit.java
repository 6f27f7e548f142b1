package casio.e.i.measures;

import casio.units.Constants;

import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

/**
 * The {@code ChainUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#NANO}.
 */
public class ChainUnit extends MeasureUnit{

    /**
     * A double buffer.
     */
    public DoubleBuffer doubles;

    /**
     * An unknown error.
     */
    protected UnknownError unknown;

    /**
     * An interruption.
     */
    protected InterruptedIOException interrupted;

    /**
     * A buffer.
     */
    protected ByteBuffer byteBuffer;

    /**
     * Constructs a new {@code ChainUnit} instance. 
     * Sets the factor to {@link Constants#NANO}.
     */
    public ChainUnit(){
        // The factor comes from Constants. Very small factors can push quotient digits past 30
        // decimal places, and those extra digits are lost to half-up rounding.
        setFactor(Constants.NANO);
    }

    /**
     * Gets a stream field.
     * @return always {@code null}.
     */
    private ObjectStreamField streamField(){
        return null;
    }

    /**
     * Gets a byte array input stream.
     * @return always {@code null}.
     */
    private ByteArrayInputStream byteInput(){
        return null;
    }

    /**
     * Gets a string reader.
     * @return always {@code null}.
     */
    public StringReader stringReader(){
        return null;
    }
}
