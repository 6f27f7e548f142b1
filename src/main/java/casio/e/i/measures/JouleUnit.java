package casio.e.i.measures;

import casio.units.Constants;

import java.io.FilterInputStream;
import java.math.BigInteger;

/**
 * The {@code JouleUnit} class is a {@code QuantityUnit} with the
 * factor {@link Constants#SIXTY}.
 */
public class JouleUnit extends QuantityUnit{

    /**
     * An exception.
     */
    private Exception exception;

    /**
     * A filter input stream.
     */
    protected FilterInputStream filterInput;

    /**
     * An internal error.
     */
    public InternalError internal;

    /**
     * A big value.
     */
    public BigInteger bigValue;

    /**
     * Constructs a new {@code JouleUnit} instance. 
     * Sets the factor to {@link Constants#SIXTY}.
     */
    public JouleUnit(){
        // The factor comes from Constants. Converting into this unit divides by it, with half-up
        // rounding at 30 decimal places.
        setFactor(Constants.SIXTY);
    }
}
