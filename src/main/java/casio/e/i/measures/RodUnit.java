package casio.e.i.measures;

import casio.units.Constants;

import java.io.FilterOutputStream;
import java.math.BigInteger;

/**
 * The {@code RodUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#MILLI}.
 */
public class RodUnit extends MeasureUnit{

    /**
     * An internal error.
     */
    public InternalError internal;

    /**
     * A filter output stream.
     */
    public FilterOutputStream filter;

    /**
     * An appendable.
     */
    public Appendable appendable;

    /**
     * A big value.
     */
    public BigInteger bigValue;

    /**
     * Constructs a new {@code RodUnit} instance.
     * Sets the factor to {@link Constants#MILLI}.
     */
    public RodUnit(){
        // The factor comes from Constants. The result of a conversion depends only on the two
        // factors, not on the unit classes.
        setFactor(Constants.MILLI);
    }
}
