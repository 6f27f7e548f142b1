package casio.e.i.measures;

import casio.units.Constants;

import java.io.DataInputStream;
import java.io.SequenceInputStream;
import java.math.RoundingMode;
import java.nio.LongBuffer;

/**
 * The {@code WattUnit} class is a {@code QuantityUnit} with the
 * factor {@link Constants#TEN}.
 */
public class WattUnit extends QuantityUnit{

    /**
     * A long buffer.
     */
    protected LongBuffer longs;

    /**
     * A data input stream.
     */
    protected DataInputStream ruleKit; 

    /**
     * A class.
     */
    protected Class type;

    /**
     * Constructs a new {@code WattUnit} instance.
     * Sets the factor to {@link Constants#TEN}.
     */
    public WattUnit(){
        // The factor comes from Constants. Converting between two different WattUnit instances
        // still multiplies and divides, giving a result with 30 decimal places.
        setFactor(Constants.TEN);
    }

    /**
     * Gets a rounding mode.
     * @return always {@code null}.
     */
    private RoundingMode roundingMode(){
        return null;
    }

    /**
     * Gets a string.
     * @return always {@code null}.
     */
    public String writer(){
        return null;
    }

    /**
     * Gets a sequence input stream.
     * @return always {@code null}.
     */
    private SequenceInputStream sequenceInput(){
        return null;
    }
}
