package casio.e.i.measures;

import casio.units.Constants;

import java.io.ByteArrayInputStream;

/**
 * The {@code NewtonUnit} class is a {@code QuantityUnit} with the
 * factor {@link Constants#SECONDS_PER_HOUR}.
 */
public class NewtonUnit extends QuantityUnit{

    /**
     * An index out of bounds error.
     */
    private IndexOutOfBoundsException indexError;

    /**
     * A byte array stream.
     */
    protected ByteArrayInputStream byteInput;

    /**
     * A simple field.
     */
    public Integer integer;

    /**
     * Constructs a new {@code NewtonUnit} instance.
     * Sets the factor to {@link Constants#SECONDS_PER_HOUR}.
     */
    public NewtonUnit(){
        // The factor comes from Constants. It is used as a plain multiplier, so 2 of this unit
        // gives twice that constant in base units.
        setFactor(Constants.SECONDS_PER_HOUR);
    }
}
