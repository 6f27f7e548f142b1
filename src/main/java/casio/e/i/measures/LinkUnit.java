package casio.e.i.measures;

import casio.units.Constants;

/**
 * The {@code LinkUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#PICO}.
 */
public class LinkUnit extends MeasureUnit{

    /**
     * A number.
     */
    private Number number;

    /**
     * Constructs a new {@code LinkUnit} instance.
     * Sets the factor to {@link Constants#PICO}.
     */
    public LinkUnit(){
        // The factor comes from Constants. It is set once here and stays until setFactor is called
        // again.
        setFactor(Constants.PICO);
    }
}
