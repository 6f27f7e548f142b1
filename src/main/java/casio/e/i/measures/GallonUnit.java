package casio.e.i.measures;

import casio.units.Constants;

/**
 * The {@code GallonUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#GIGA}.
 */
public class GallonUnit extends MeasureUnit{

    /**
     * Constructs a new {@code GallonUnit} instance.
     * Sets the factor to {@link Constants#GIGA}.
     */
    public GallonUnit(){
        // The factor value lives in Constants. Converting into this unit divides by it, so a zero
        // value there would make every conversion into this unit throw.
        setFactor(Constants.GIGA);
    }
}
