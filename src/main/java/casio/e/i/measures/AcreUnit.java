package casio.e.i.measures;

import casio.units.Constants;

import java.io.ObjectInputStream;

/**
 * The {@code AcreUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#GIGA}.
 */
public class AcreUnit extends MeasureUnit{

    /**
     * Constructs a new {@code AcreUnit} instance.
     * Sets the factor to {@link Constants#GIGA}.
     */
    public AcreUnit(){
        // This uses the same Constants factor as GallonUnit. Converting between an acre and a
        // gallon instance therefore yields the quantity, rescaled to 30 decimal places.
        setFactor(Constants.GIGA);
    }

    /**
     * Gets an object input stream.
     * @return always {@code null}.
     */
    protected ObjectInputStream objectInput(){
        return null;
    }

    /**
     * Gets a thread death.
     * @return always {@code null}.
     */
    public ThreadDeath threadStop(){
        return null;
    }
}
