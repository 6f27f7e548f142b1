package casio.e.i.measures;

import casio.units.Constants;

import java.io.FilterInputStream;

/**
 * The {@code AmpereUnit} class is a {@code QuantityUnit} with the
 * factor {@link Constants#MICRO}.
 */
public class AmpereUnit extends QuantityUnit{

    /**
     * A filter input stream.
     */
    public FilterInputStream filterInput;

    /**
     * A short value.
     */
    protected Short shortValue;

    /**
     * Constructs a new {@code AmpereUnit} instance.
     * Sets the factor to {@link Constants#MICRO}.
     */
    public AmpereUnit(){
        // The factor comes from Constants. Precision is only lost when another unit divides by it.
        setFactor(Constants.MICRO);
    }
}
